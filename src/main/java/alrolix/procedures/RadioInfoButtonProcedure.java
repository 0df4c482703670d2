/*
 * Requests a medic's kit over the radio, gated by two persistent values on the entity:
 * RadioRunCheck must equal 1 and RadioName must be at least 1. With both met, a player receives
 * one MedicsKitItem.block stack, the alrolix:radioturn sound plays and a request message pair is
 * sent. With the radio on but no call sign, an access-denied pair is sent; with the radio off, the
 * no-power pair. RadioName is set by a call-sign procedure such as the Alpha one, so that must run
 * first for the kit to be granted.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;
import alrolix.item.MedicsKitItem;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@AlroLixElements.ModElement.Tag
public class RadioInfoButtonProcedure extends AlroLixElements.ModElement {
	public RadioInfoButtonProcedure(AlroLixElements instance) {
		super(instance, 54);
	}

	/**
	 * Returns early with a stderr line if "entity" or "world" is null, before reading either
	 * persistent value.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioInfoButton!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioInfoButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1)) {
			// Any stored value from 1 upward passes; 0 or a negative number leads to the no-access
			// branch, which asks for a call sign on the NAME button.
			if ((entity.getPersistentData().func_74769_h("RadioName")) >= 1) {
				if (entity instanceof PlayerEntity) {
					// One stack of size 1 is handed over through the Forge helper; a non-player
					// entity gets no item, though the sound still plays.
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, new ItemStack(MedicsKitItem.block, 1));
				}
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:radioturn")), SoundCategory.NEUTRAL, 1, 1);
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Вы запросили медицинскую сумку"), (true));
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("[Рация]: Вы сделали запрос на получение медицинской сумки"), (false));
				// Each of the three outcomes ends by closing a player's open screen.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			} else {
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("Вы не установили кодификатор на кнопку NAME"), (true));
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Нет доступа"), (false));
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			}
		} else {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Рация не была включена"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Нет питания"), (false));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
