package net.minecraft.item;

/** Stand-in of Minecraft's ItemGroup, not the game's code: a creative tab whose icon its maker gives. */
public abstract class ItemGroup {
	/**
	 * The label is ignored here.
	 */
	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();
}
