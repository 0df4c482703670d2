/*
 * Records that the caller has ended duty. If the entity's RadioRunCheck value is exactly 1 and its
 * RadioName value is above 0, it stores 0 under Duty in the entity's persistent data, plays the
 * dutyend sound at the given position and sends two confirmation messages. If either check fails,
 * the matching pair of refusal messages is sent instead and Duty is left untouched.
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
public class ProcedureRadioStatusDutyEnded extends ElementsAlroLix.ModElement {
	public ProcedureRadioStatusDutyEnded(ElementsAlroLix instance) {
		super(instance, 62);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing key among entity, x, y, z and world logs to standard error and returns before
		// anything is read or written. x, y and z must be Integer objects for the (int) casts to
		// unbox.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioStatusDutyEnded!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RadioStatusDutyEnded!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RadioStatusDutyEnded!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RadioStatusDutyEnded!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioStatusDutyEnded!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Only an exact 1 counts as the radio being on; any other value, such as 0 or 2, takes the
		// final branch.
		if (entity.getEntityData().func_74769_h("RadioRunCheck") == 1) {
			// A fractional RadioName such as 0.5 passes this > 0 test, unlike the >= 1 test in
			// RadioInfoButton.
			if ((entity.getEntityData().func_74769_h("RadioName") > 0)) {
				{
					double _setval = 0;
					// Duty is written for any entity, not only players. The lunch procedure stores
					// the same 0, so Duty alone cannot tell a finished shift from a lunch break.
					entity.getEntityData().func_74780_a("Duty", _setval);
					// In this success branch func_71053_j runs before the sound and messages,
					// whereas the refusal branches call it after their messages.
					if ((entity instanceof EntityPlayer))
						((EntityPlayer) entity).func_71053_j();
				}
				// The sound plays whether or not the entity is a player, at x, y and z converted
				// to doubles.
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("alrolix:dutyend")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// The messages are sent only when world.field_72995_K is false. The first uses
				// flag true and the second, with a bracketed prefix, uses flag false.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString((("\u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0434\u043E\u043B\u043E\u0436\u0438\u043B\u0438 \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0443 \u043E\u0431 \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u0438 \u0441\u043B\u0443\u0436\u0431\u044B"))),
							(true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString(((("[\u0420\u0430\u0446\u0438\u044F]: \u0414\u043E\u043A\u043B\u0430\u0434 \u043E\u0431 \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u0438 \u0441\u043B\u0443\u0436\u0431\u044B \u043E\u0442\u043F\u0440\u0430\u0432\u043B\u0435\u043D, \u043E\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043E\u0442\u0432\u0435\u0442\u0430")) + ("")).trim()),
							(false));
			} else {
				// RadioName is 0 or below: two refusal messages, with no Duty change and no sound.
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
			// The radio is not enabled. RadioName is never read here, and neither Duty nor any
			// sound is touched.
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
