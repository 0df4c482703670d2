package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** Stand-in of Minecraft's ArmorItem, not the game's code: an item worn in an armour slot. */
public class ArmorItem extends Item {
	/**
	 * The material and slot are ignored here, unlike in the game.
	 */
	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties);
	}
}
