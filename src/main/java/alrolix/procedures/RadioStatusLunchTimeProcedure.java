/*
 * Handles one call that gets an entity and a world in a map. It follows the same gate as the other
 * RadioStatus procedures: RadioRunCheck must be exactly 1 and RadioName above 0. On success it
 * sets Duty to 0, calls func_71053_j, plays alrolix:lunch and makes two func_146105_b calls. When
 * a check fails it makes a pair of messages and calls func_71053_j, writing nothing. Only the
 * sound and the message text set it apart from RadioStatusDutyEnded, since both store the same
 * Duty value.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@AlroLixElements.ModElement.Tag
public class RadioStatusLunchTimeProcedure extends AlroLixElements.ModElement {
	/**
	 * Hands the instance and the number 63 to ModElement; the number is unique among the
	 * procedures shown.
	 */
	public RadioStatusLunchTimeProcedure(AlroLixElements instance) {
		super(instance, 63);
	}

	/**
	 * Static; the casts need an Entity under "entity" and a World under "world", and other types
	 * throw.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing entity returns first, so the world key is only checked once an entity is
		// present.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioStatusLunchTime!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioStatusLunchTime!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Compared with ==, so only exactly 1 passes; for example 1.5 goes to the outer else.
		if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1) {
			// Above 0 is required, so 2 or 3 from the RadioName procedures passes and 0 is
			// rejected.
			if ((entity.getPersistentData().func_74769_h("RadioName")) > 0) {
				// Writes 0 just as RadioStatusDutyEnded does. For example, Duty 1 from
				// RadioStatusDutyStarted becomes 0 here, and the stored data no longer shows which
				// of the two ran.
				entity.getPersistentData().func_74780_a("Duty", 0);
				// Called before the sound, the same order as the other two RadioStatus success
				// paths.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				// Uses the alrolix:lunch sound at the entity position, with
				// volume and pitch both 1.
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:lunch")), SoundCategory.NEUTRAL, 1, 1);
				// Both messages need a PlayerEntity and world.field_72995_K false; the first
				// passes true and the second false.
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									"\u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0434\u043E\u043B\u043E\u0436\u0438\u043B\u0438 \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0443 \u043E \u043D\u0430\u0447\u0430\u043B\u0435 \u043E\u0431\u0435\u0434\u0435\u043D\u043D\u043E\u0433\u043E \u0432\u0440\u0435\u043C\u0435\u043D\u0438"),
							(true));
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									("[\u0420\u0430\u0446\u0438\u044F]: \u0414\u043E\u043A\u043B\u0430\u0434 \u043E \u043D\u0430\u0447\u0430\u043B\u0435 \u043E\u0431\u0435\u0434\u0435\u043D\u043D\u043E\u0433\u043E \u0432\u0440\u0435\u043C\u0435\u043D\u0438 \u043E\u0442\u043F\u0440\u0430\u0432\u043B\u0435\u043D, \u043E\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043E\u0442\u0432\u0435\u0442\u0430")),
							(false));
			} else {
				// RadioName is 0 or below: no Duty write and no sound, only the "NAME" pair of
				// messages.
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									"\u0412\u044B \u043D\u0435 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u043B\u0438 \u043A\u043E\u0434\u0438\u0444\u0438\u043A\u0430\u0442\u043E\u0440 \u043D\u0430 \u043A\u043D\u043E\u043F\u043A\u0443 NAME"),
							(true));
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("[\u0420\u0430\u0446\u0438\u044F]: \u041D\u0435\u0442 \u0434\u043E\u0441\u0442\u0443\u043F\u0430")),
							(false));
				// On this failure path func_71053_j is called after the messages.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			}
		} else {
			// RadioRunCheck is not 1: the same pair of messages as every shown procedure, and no
			// data is read or written beyond RadioRunCheck.
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u0420\u0430\u0446\u0438\u044F \u043D\u0435 \u0431\u044B\u043B\u0430 \u0432\u043A\u043B\u044E\u0447\u0435\u043D\u0430"),
						(true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("[\u0420\u0430\u0446\u0438\u044F]: \u041D\u0435\u0442 \u043F\u0438\u0442\u0430\u043D\u0438\u044F")),
						(false));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
