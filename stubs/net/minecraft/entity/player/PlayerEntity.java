package net.minecraft.entity.player;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Stand-in of Minecraft's PlayerEntity, not the game's code: inventory, messages, screen, experience,
 * and the host's tick and attack.
 */
public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	private final String name;
	private int experience;
	public PlayerEntity(World world, String name) {
		super(new EntityType("Player"), world, 20);
		this.name = name;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}

	@Override
	protected double eyeHeight() {
		return 1.62;
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.field_70462_a.get(field_71071_by.field_70461_c);
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		System.out.println((actionBar ? "actionbar " : "chat ") + name + ": " + message.func_150254_d());
	}

	public void func_71053_j() {
		System.out.println("screen closed " + name);
	}

	/**
	 * This keeps only a running total; the game also raises levels.
	 */
	public void func_195068_e(int amount) {
		experience += amount;
		System.out.println("experience " + name + " +" + amount + ", total " + experience);
	}

	/** The game's tick of this player: the tick events around the worn armour's own tick. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		for (ItemStack armour : new ArrayList<>(field_71071_by.field_70460_b))
			if (!armour.isEmpty())
				armour.func_77973_b().onArmorTick(armour, field_70170_p, this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** The player strikes the target: the held item's hit handler runs on it. */
	public void attack(Entity target) {
		System.out.println("attack " + name + " -> " + target.func_145748_c_().func_150254_d());
		// No damage is dealt here; the game strikes the target before the hit handler runs.
		ItemStack held = func_184614_ca();
		if (target instanceof LivingEntity && !held.isEmpty())
			held.func_77973_b().func_77644_a(held, (LivingEntity) target, this);
	}
}
