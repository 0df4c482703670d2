/*
 * Records that the caller has started a lunch break. When RadioRunCheck is exactly 1 and RadioName
 * is above 0, it sets Duty to 0, plays the lunch sound at the given position and sends two
 * confirmation messages. Because the end-of-duty procedure also writes 0, code reading Duty sees a
 * lunch break and a finished shift the same way, and only the sound and text differ. Failed checks
 * send refusal messages and leave Duty as it was.
 */
package alrolix.procedure;

import alrolix.ElementsAlroLix;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsAlroLix.ModElement.Tag
public class ProcedureRadioStatusLunchTime extends ElementsAlroLix.ModElement {
	public ProcedureRadioStatusLunchTime(ElementsAlroLix instance) {
		super(instance, 63);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// All five dependencies must be present and non-null, or the method logs the first missing
		// name and returns. x, y and z are unboxed from Integer, so another numeric type fails the
		// cast.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioStatusLunchTime!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RadioStatusLunchTime!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RadioStatusLunchTime!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RadioStatusLunchTime!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioStatusLunchTime!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Worked case: a RadioRunCheck of 1 with a RadioName of 0.5 reaches the success branch,
		// while a RadioRunCheck of 1.0001 goes to the final branch.
		if (entity.getEntityData().func_74769_h("RadioRunCheck") == 1) {
			if ((entity.getEntityData().func_74769_h("RadioName") > 0)) {
				{
					double _setval = 0;
					// Duty is overwritten with 0 whatever it held before, and for any entity, not
					// only players.
					entity.getEntityData().func_74780_a("Duty", _setval);
					// In this branch func_71053_j is called before the sound and messages; the
					// refusal branches call it last.
					if ((entity instanceof EntityPlayer))
						((EntityPlayer) entity).func_71053_j();
				}
				// The lunch sound plays at x, y and z as doubles, whether or not the entity is a
				// player.
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("alrolix:lunch")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// Sent only when world.field_72995_K is false: first with flag true, then a
				// bracketed-prefix version with flag false.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString((("\u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0434\u043E\u043B\u043E\u0436\u0438\u043B\u0438 \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0443 \u043E \u043D\u0430\u0447\u0430\u043B\u0435 \u043E\u0431\u0435\u0434\u0435\u043D\u043D\u043E\u0433\u043E \u0432\u0440\u0435\u043C\u0435\u043D\u0438"))),
							(true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString(((("[\u0420\u0430\u0446\u0438\u044F]: \u0414\u043E\u043A\u043B\u0430\u0434 \u043E \u043D\u0430\u0447\u0430\u043B\u0435 \u043E\u0431\u0435\u0434\u0435\u043D\u043D\u043E\u0433\u043E \u0432\u0440\u0435\u043C\u0435\u043D\u0438 \u043E\u0442\u043F\u0440\u0430\u0432\u043B\u0435\u043D, \u043E\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043E\u0442\u0432\u0435\u0442\u0430")) + ("")).trim()),
							(false));
			} else {
				// RadioName is 0 or negative: refusal messages only, with no sound and no Duty
				// write.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString((("\u0412\u044B \u043D\u0435 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u043B\u0438 \u043A\u043E\u0434\u0438\u0444\u0438\u043A\u0430\u0442\u043E\u0440 \u043D\u0430 \u043A\u043D\u043E\u043F\u043A\u0443 NAME"))),
							(true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString(((("[\u0420\u0430\u0446\u0438\u044F]: \u041D\u0435\u0442 \u0434\u043E\u0441\u0442\u0443\u043F\u0430")) + ("")).trim()),
							(false));
				if ((entity instanceof EntityPlayer))
					((EntityPlayer) entity).func_71053_j();
			}
		} else {
			// The radio is not enabled, so nothing is written and RadioName is never read.
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(
						new TextComponentString((("\u0420\u0430\u0446\u0438\u044F \u043D\u0435 \u0431\u044B\u043B\u0430 \u0432\u043A\u043B\u044E\u0447\u0435\u043D\u0430"))),
						(true));
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(
						new TextComponentString(((("[\u0420\u0430\u0446\u0438\u044F]: \u041D\u0435\u0442 \u043F\u0438\u0442\u0430\u043D\u0438\u044F")) + ("")).trim()),
						(false));
			if ((entity instanceof EntityPlayer))
				((EntityPlayer) entity).func_71053_j();
		}
	}
}
