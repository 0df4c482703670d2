/*
 * Toggles the RadioRunCheck value in an entity's data. A 0 becomes 1 and RadioName is given 0. A
 * value of 1 or more becomes 0, and RadioName, WoundedCheck and WoundedCheckTime are also given 0.
 * Both directions send two chat messages to a player, play the alrolix:radioturn sound at x, y, z
 * and call func_71053_j on a player. ProcedureRadioTurnCheck puts values of 2 or more and negative
 * values back to 0, so this toggle normally sees only 0 or 1.
 */
package alrolix.procedure;

import alrolix.ElementsAlroLix;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsAlroLix.ModElement.Tag
public class ProcedureRadioTurnOn extends ElementsAlroLix.ModElement {
	public ProcedureRadioTurnOn(ElementsAlroLix instance) {
		super(instance, 36);
	}

	/**
	 * All five entries are required, and the first missing one is logged before returning with no
	 * change. x, y and z must be Integer objects, because the int casts unbox them.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioTurnOn!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RadioTurnOn!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RadioTurnOn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RadioTurnOn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioTurnOn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A value strictly between 0 and 1, such as 0.5, matches neither branch, so the call
		// changes nothing.
		if ((entity.getEntityData().func_74769_h("RadioRunCheck")) == 0) {
			entity.getEntityData().func_74780_a("RadioRunCheck", (1));
			entity.getEntityData().func_74780_a("RadioName", (0));
			// Messages go only to players, and only when field_72995_K is false. The sound and the
			// func_71053_j call below are not gated by field_72995_K.
			if (entity instanceof EntityPlayer && !world.field_72995_K) {
				((EntityPlayer) entity).func_146105_b(
						new TextComponentString("\u0420\u0430\u0446\u0438\u044F \u0432\u043A\u043B\u044E\u0447\u0435\u043D\u0430, \u0442\u0435\u043F\u0435\u0440\u044C \u0432\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0435\u0431\u0435 \u043F\u043E\u0437\u044B\u0432\u043D\u043E\u0439 \u043A\u043D\u043E\u043F\u043A\u043E\u0439 NAME"),
						(true));
			}
			if (entity instanceof EntityPlayer && !world.field_72995_K) {
				((EntityPlayer) entity).func_146105_b(new TextComponentString("" + "[\u0420\u0430\u0446\u0438\u044F]: \u0412\u043A\u043B\u044E\u0447\u0435\u043D\u043E"), (false));
			}
			// The sound uses a null player argument and the position from the dependency map.
			// Turning on passes 1 as the last float.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("alrolix:radioturn")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_71053_j();
			}
		} else if ((entity.getEntityData().func_74769_h("RadioRunCheck")) >= 1) {
			// Turning off clears more keys than turning on, because WoundedCheck and
			// WoundedCheckTime are zeroed only here.
			entity.getEntityData().func_74780_a("RadioRunCheck", (0));
			entity.getEntityData().func_74780_a("RadioName", (0));
			entity.getEntityData().func_74780_a("WoundedCheck", (0));
			entity.getEntityData().func_74780_a("WoundedCheckTime", (0));
			if (entity instanceof EntityPlayer && !world.field_72995_K) {
				((EntityPlayer) entity).func_146105_b(
						new TextComponentString("\u0420\u0430\u0446\u0438\u044F \u0432\u044B\u043A\u043B\u044E\u0447\u0435\u043D\u0430, \u043A\u043E\u0434\u0438\u0444\u0438\u043A\u0430\u0442\u043E\u0440 \u0441\u0431\u0440\u043E\u0448\u0435\u043D, \u0441\u0442\u0430\u0442\u0443\u0441 \u0430\u043D\u043D\u0443\u043B\u0438\u0440\u043E\u0432\u0430\u043D!"), (true));
			}
			if (entity instanceof EntityPlayer && !world.field_72995_K) {
				((EntityPlayer) entity).func_146105_b(new TextComponentString("" + "[\u0420\u0430\u0446\u0438\u044F]: \u0412\u044B\u043A\u043B\u044E\u0447\u0435\u043D\u043E"), (false));
			}
			// This is the same sound as when turning on; the only difference is 3 instead of 1 as
			// the last float argument.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("alrolix:radioturn")),
					SoundCategory.NEUTRAL, (float) 1, (float) 3);
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).func_71053_j();
			}
		}
	}
}
