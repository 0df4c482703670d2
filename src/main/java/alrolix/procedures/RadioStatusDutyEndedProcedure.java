/*
 * Checks two stored values before it acts: RadioRunCheck must equal 1 and RadioName must be above
 * 0. Only then does it set Duty to 0, call func_71053_j, play alrolix:dutyend and make two
 * func_146105_b calls. A RadioName of 0 or below gives a second pair of messages and leaves Duty
 * unchanged. A RadioRunCheck other than 1 gives the pair that the RadioName procedures also use.
 * RadioNameBeta stores 2 and RadioNameOmega stores 3, and both values pass the RadioName test.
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
public class RadioStatusDutyEndedProcedure extends AlroLixElements.ModElement {
	/**
	 * Gives ModElement the instance and the number 62.
	 */
	public RadioStatusDutyEndedProcedure(AlroLixElements instance) {
		super(instance, 62);
	}

	/**
	 * The map must hold an Entity under "entity" and a World under "world"; the casts throw if
	 * either holds another type.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Entity is tested before world, and each missing key ends the call after one printed
		// line.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioStatusDutyEnded!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioStatusDutyEnded!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The outer test comes first, so with RadioRunCheck not 1 the RadioName value is never
		// read.
		if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1) {
			// Strictly greater than 0: after RadioNameBeta (2) or RadioNameOmega (3) this passes,
			// while a stored 0 or any negative value falls to the else branch.
			if ((entity.getPersistentData().func_74769_h("RadioName")) > 0) {
				// Writes 0, the same value that RadioStatusLunchTime writes, so Duty alone cannot
				// tell the two reports apart. For example, Duty 1 becomes 0 after either
				// procedure.
				entity.getPersistentData().func_74780_a("Duty", 0);
				// Here func_71053_j comes before the sound and the messages, while the RadioName
				// procedures call it last.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				// Plays alrolix:dutyend at the entity position with a null
				// player, volume 1 and pitch 1.
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:dutyend")), SoundCategory.NEUTRAL, 1, 1);
				// Like the sound, the messages use the state already written, but they run only
				// for a PlayerEntity with world.field_72995_K false.
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0434\u043E\u043B\u043E\u0436\u0438\u043B\u0438 \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0443 \u043E\u0431 \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u0438 \u0441\u043B\u0443\u0436\u0431\u044B"),
							(true));
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									("[\u0420\u0430\u0446\u0438\u044F]: \u0414\u043E\u043A\u043B\u0430\u0434 \u043E\u0431 \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u0438 \u0441\u043B\u0443\u0436\u0431\u044B \u043E\u0442\u043F\u0440\u0430\u0432\u043B\u0435\u043D, \u043E\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043E\u0442\u0432\u0435\u0442\u0430")),
							(false));
			} else {
				// RadioName is 0 or below: Duty keeps its old value and no sound plays.
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									"\u0412\u044B \u043D\u0435 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u043B\u0438 \u043A\u043E\u0434\u0438\u0444\u0438\u043A\u0430\u0442\u043E\u0440 \u043D\u0430 \u043A\u043D\u043E\u043F\u043A\u0443 NAME"),
							(true));
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("[\u0420\u0430\u0446\u0438\u044F]: \u041D\u0435\u0442 \u0434\u043E\u0441\u0442\u0443\u043F\u0430")),
							(false));
				// On this path func_71053_j follows the messages.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			}
		} else {
			// RadioRunCheck is not 1: neither Duty nor RadioName is read or written.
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
