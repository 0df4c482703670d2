package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/** Stand-in of Minecraft's IronGolemEntity, not the game's code: a living entity of 100 health. */
public class IronGolemEntity extends LivingEntity {
	public IronGolemEntity(EntityType type, World world) {
		super(type, world, 100);
	}
}
