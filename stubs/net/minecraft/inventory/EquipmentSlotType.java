package net.minecraft.inventory;

/** Stand-in of Minecraft's EquipmentSlotType, not the game's code: the armour slots and their index. */
public enum EquipmentSlotType {
	/**
	 * There are no hand slots here, unlike in the game.
	 */
	FEET, LEGS, CHEST, HEAD;

	public int func_188454_b() {
		return ordinal();
	}
}
