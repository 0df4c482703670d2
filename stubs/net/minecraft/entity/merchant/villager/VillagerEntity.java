package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/** Stand-in of Minecraft's VillagerEntity, not the game's code: a living entity of 20 health. */
public class VillagerEntity extends LivingEntity {
	public VillagerEntity(EntityType type, World world) {
		super(type, world, 20);
	}
}
