package net.minecraft.item;

/** Stand-in of Minecraft's ItemStack, not the game's code: an item and a count; empty without either. */
public class ItemStack {
	public static final int MAX_COUNT = 64;
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		// An empty stack gives null here; the game gives air.
		return isEmpty() ? null : item;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	@Override
	public String toString() {
		return getCount() + " " + item;
	}
}
