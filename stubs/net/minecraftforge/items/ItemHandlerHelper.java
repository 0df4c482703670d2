package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/** Stand-in of Forge's ItemHandlerHelper, not Forge's code. */
public class ItemHandlerHelper {
	/** Puts the stack into the player's main inventory; what does not fit is dropped at the player, on the server. */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// Forge also plays a pickup sound; this stub does not.
		player.field_71071_by.add(stack);
		if (!stack.isEmpty() && !player.field_70170_p.field_72995_K)
			player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
	}
}
