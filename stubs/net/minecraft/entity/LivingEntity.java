package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Stand-in of Minecraft's LivingEntity, not the game's code: health within 0 and the maximum. */
public class LivingEntity extends Entity {
	private final float maxHealth;
	private float health;
	public LivingEntity(EntityType type, World world, float maxHealth) {
		super(type, world);
		this.maxHealth = maxHealth;
		this.health = maxHealth;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, maxHealth));
	}

	public ItemStack func_184614_ca() {
		return ItemStack.field_190927_a;
	}

	/**
	 * Always takes the full amount and returns true; the game can refuse or lessen damage.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		func_70606_j(health - amount);
		System.out.println("damage " + func_145748_c_().func_150254_d() + " " + amount + " (" + source + "), health " + health);
		return true;
	}
}
