package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

/** Stand-in of Minecraft's PlayerInventory, not the game's code: main (hotbar first), armour and off-hand slots. */
public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_70460_b = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;
	/** Every slot list: main, armour, off-hand. */
	public final List<List<ItemStack>> allInventories = List.of(field_70462_a, field_70460_b, field_184439_c);

	public boolean func_70431_c(ItemStack wanted) {
		for (List<ItemStack> slots : allInventories)
			for (ItemStack stack : slots)
				if (!stack.isEmpty() && stack.func_77973_b() == wanted.func_77973_b())
					return true;
		return false;
	}

	/** Takes up to count items that match, from every slot; returns how many were taken. */
	public int func_195408_a(Predicate<ItemStack> matches, int count) {
		int taken = 0;
		for (List<ItemStack> slots : allInventories)
			for (ItemStack stack : slots)
				if (taken < count && !stack.isEmpty() && matches.test(stack)) {
					int take = Math.min(count - taken, stack.getCount());
					stack.func_190920_e(stack.getCount() - take);
					taken += take;
				}
		return taken;
	}

	/** Puts the stack into the main slots, on stacks of its item first, then into empty slots; what does not fit stays in it. */
	public void add(ItemStack stack) {
		for (ItemStack held : field_70462_a)
			if (!held.isEmpty() && held.func_77973_b() == stack.func_77973_b()) {
				// Every item stacks to 64 here; the game uses each item's own limit.
				int moved = Math.min(stack.getCount(), ItemStack.MAX_COUNT - held.getCount());
				held.func_190920_e(held.getCount() + moved);
				stack.func_190920_e(stack.getCount() - moved);
			}
		for (int slot = 0; slot < field_70462_a.size() && !stack.isEmpty(); slot++)
			if (field_70462_a.get(slot).isEmpty()) {
				field_70462_a.set(slot, new ItemStack(stack.func_77973_b(), stack.getCount()));
				stack.func_190920_e(0);
			}
	}
}
