package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/** Stand-in of Minecraft's ItemEntity, not the game's code: a stack lying in the world. */
public class ItemEntity extends Entity {
	private final ItemStack stack;
	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(new EntityType("Item"), world);
		func_70012_b(x, y, z, 0, 0);
		this.stack = stack;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent("Item " + stack);
	}
}
