/*
 * Records that the caller has started duty. When the entity's RadioRunCheck value is exactly 1 and
 * its RadioName value is above 0, it stores 1 under Duty in the entity's persistent data, plays
 * the dutystarted sound at the given block position and sends two confirmation messages. Otherwise
 * it only sends the pair of refusal messages that matches the failed check.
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
public class ProcedureRadioStatusDutyStarted extends ElementsAlroLix.ModElement {
	public ProcedureRadioStatusDutyStarted(ElementsAlroLix instance) {
		super(instance, 61);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each dependency is checked in turn. The first null one is logged to standard error and
		// ends the call with no effect. The position values must be Integer objects, or the (int)
		// casts throw ClassCastException.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioStatusDutyStarted!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RadioStatusDutyStarted!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RadioStatusDutyStarted!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RadioStatusDutyStarted!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioStatusDutyStarted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// RadioRunCheck must equal 1 exactly; 0, 2 or 1.5 all lead to the final branch.
		if (entity.getEntityData().func_74769_h("RadioRunCheck") == 1) {
			// Any positive RadioName passes, including fractions such as 0.5.
			if ((entity.getEntityData().func_74769_h("RadioName") > 0)) {
				{
					double _setval = 1;
					// Duty becomes 1 for any entity type. This is the only procedure shown that
					// stores 1, while the end-of-duty and lunch procedures both store 0.
					entity.getEntityData().func_74780_a("Duty", _setval);
					// func_71053_j is called straight after the write, before the sound and
					// messages, unlike the refusal branches where it comes last.
					if ((entity instanceof EntityPlayer))
						((EntityPlayer) entity).func_71053_j();
				}
				// The sound is looked up by resource location and played at the integer position
				// converted to doubles, even for non-player entities.
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("alrolix:dutystarted")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// The pair of messages is skipped whenever world.field_72995_K is true. The first
				// is sent with flag true and the second, with a bracketed prefix, with flag false.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString((("\u0412\u044B \u0443\u0441\u043F\u0435\u0448\u043D\u043E \u0434\u043E\u043B\u043E\u0436\u0438\u043B\u0438 \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0443 \u043E \u043D\u0430\u0447\u0430\u043B\u0435 \u0441\u043B\u0443\u0436\u0431\u044B"))),
							(true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString(((("[\u0420\u0430\u0446\u0438\u044F]: \u0414\u043E\u043A\u043B\u0430\u0434 \u043E \u043D\u0430\u0447\u0430\u043B\u0435 \u0441\u043B\u0443\u0436\u0431\u044B \u043E\u0442\u043F\u0440\u0430\u0432\u043B\u0435\u043D, \u043E\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043E\u0442\u0432\u0435\u0442\u0430")) + ("")).trim()),
							(false));
			} else {
				// RadioName is not positive: refusal messages only, and Duty keeps its previous
				// value.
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
			// RadioRunCheck is not 1: this branch reads nothing further and changes no data.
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
