/*
 * Handles one call that gets an entity and a world in a map, with the same two checks as the other
 * RadioStatus procedures. RadioRunCheck must be exactly 1 and RadioName above 0. Then Duty becomes
 * 1, func_71053_j is called, alrolix:dutystarted plays and two func_146105_b calls follow. Failing
 * the RadioName test gives a "no access" pair of messages, and failing RadioRunCheck gives the
 * shared pair. In both failure cases func_71053_j is called and Duty is left as it was. Because
 * RadioStatusDutyEnded and RadioStatusLunchTime write 0, Duty moves between 1 here and 0 in either
 * of those.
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

/**
 * Sets Duty to 1. This procedure is the only one that writes a nonzero Duty.
 */
@AlroLixElements.ModElement.Tag
public class RadioStatusDutyStartedProcedure extends AlroLixElements.ModElement {
	/**
	 * Passes the instance and the number 61 to ModElement; this number differs from those of the
	 * other procedures here.
	 */
	public RadioStatusDutyStartedProcedure(AlroLixElements instance) {
		super(instance, 61);
	}

	/**
	 * Static entry point; a non-Entity under "entity" or a non-World under "world" throws
	 * ClassCastException at the casts.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Checked in order entity then world; either missing key prints one line and returns with
		// no state change.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioStatusDutyStarted!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioStatusDutyStarted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Exact match on 1; any other stored number skips to the outer else without reading
		// RadioName.
		if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1) {
			// Needs a value strictly above 0: 2 from RadioNameBeta or 3 from RadioNameOmega
			// passes, and 0 does not.
			if ((entity.getPersistentData().func_74769_h("RadioName")) > 0) {
				// Sets 1 whatever Duty held before, so a second call keeps it at 1 and still
				// repeats the sound and messages.
				entity.getPersistentData().func_74780_a("Duty", 1);
				// Runs before the sound and messages on this path, for any PlayerEntity, whatever
				// field_72995_K holds.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
				// Plays alrolix:dutystarted, looked up from the Forge registry,
				// from the entity coordinates with no source player.
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:dutystarted")), SoundCategory.NEUTRAL, 1, 1);
				// Skipped for non-player entities and when world.field_72995_K is true; the sound
				// above runs in both cases.
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0434\u043E\u043B\u043E\u0436\u0438\u043B\u0438 \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0443 \u043E \u043D\u0430\u0447\u0430\u043B\u0435 \u0441\u043B\u0443\u0436\u0431\u044B"),
							(true));
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									("[\u0420\u0430\u0446\u0438\u044F]: \u0414\u043E\u043A\u043B\u0430\u0434 \u043E \u043D\u0430\u0447\u0430\u043B\u0435 \u0441\u043B\u0443\u0436\u0431\u044B \u043E\u0442\u043F\u0440\u0430\u0432\u043B\u0435\u043D, \u043E\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043E\u0442\u0432\u0435\u0442\u0430")),
							(false));
			} else {
				// RadioName is 0 or below: Duty stays unchanged and no sound is played.
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									"\u0412\u044B \u043D\u0435 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u043B\u0438 \u043A\u043E\u0434\u0438\u0444\u0438\u043A\u0430\u0442\u043E\u0440 \u043D\u0430 \u043A\u043D\u043E\u043F\u043A\u0443 NAME"),
							(true));
				if (entity instanceof PlayerEntity && !world.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("[\u0420\u0430\u0446\u0438\u044F]: \u041D\u0435\u0442 \u0434\u043E\u0441\u0442\u0443\u043F\u0430")),
							(false));
				// On the failure paths func_71053_j comes after the messages, not before.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71053_j();
			}
		} else {
			// RadioRunCheck is not 1, so both RadioName and Duty are left untouched.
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
