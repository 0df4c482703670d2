package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/** Stand-in of Minecraft's Entity, not the game's code: position, rotation, world and Forge's persistent data. */
public class Entity {
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public World field_70170_p;
	private float yaw;
	private float pitch;
	private final EntityType type;
	private final CompoundNBT persistentData = new CompoundNBT();
	public Entity(EntityType type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public ITextComponent func_145748_c_() {
		return new StringTextComponent(type.name);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Eye height is zero in this stub unless a subclass overrides it, so func_174824_e returns the
	 * feet position. In Minecraft the eye height comes from the entity's dimensions.
	 */
	protected double eyeHeight() {
		return 0;
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + eyeHeight(), field_70161_v);
	}

	/** The unit vector the entity looks along: yaw 0 faces +z, yaw 90 faces -x, pitch 90 faces down. */
	public Vec3d func_70676_i(float partialTicks) {
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		return new Vec3d(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}
}
