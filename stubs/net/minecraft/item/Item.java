package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in of Minecraft's Item with Forge's hooks, not the game's code: an item kind that does nothing by itself. */
public class Item extends ForgeRegistryEntry<Item> {
	/**
	 * The properties are ignored here; the game reads them.
	 */
	public Item(Item.Properties properties) {
	}

	/** Runs when a living entity is struck with this item. */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** Runs each tick that this item is worn as armour. */
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	public static class Properties {
		/**
		 * The group is ignored here.
		 */
		public Properties func_200916_a(ItemGroup group) {
			return this;
		}
	}
}
