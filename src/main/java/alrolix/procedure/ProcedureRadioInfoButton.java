/*
 * Handles a radio request for an item. It is given the caller's entity, block position and world
 * in a dependency map, reads two numbers from the entity's persistent data, and picks one of three
 * outcomes. With RadioRunCheck at exactly 1 and RadioName at 1 or more, a player receives one
 * ItemMedicsKit item, a sound plays and two chat messages follow. In the other two cases only a
 * pair of refusal messages is sent. Every branch ends by calling func_71053_j on a player.
 */
package alrolix.procedure;

import alrolix.ElementsAlroLix;
import alrolix.item.ItemMedicsKit;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsAlroLix.ModElement.Tag
public class ProcedureRadioInfoButton extends ElementsAlroLix.ModElement {
	public ProcedureRadioInfoButton(ElementsAlroLix instance) {
		super(instance, 54);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each of the five keys must map to a non-null value. The first missing one is reported on
		// standard error, and the method returns with no state change, sound or message. x, y and
		// z must hold Integer objects, because the (int) cast from Object unboxes an Integer and
		// would throw ClassCastException for a Double or Long.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioInfoButton!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RadioInfoButton!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RadioInfoButton!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RadioInfoButton!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioInfoButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The test is an exact comparison with 1, so a stored 0, 2 or 0.5 all fall through to the
		// final branch.
		if (entity.getEntityData().func_74769_h("RadioRunCheck") == 1) {
			// This uses >= 1, while the duty and lunch procedures use > 0. A stored RadioName of
			// 0.5 therefore passes there but is refused here.
			if (entity.getEntityData().func_74769_h("RadioName") >= 1) {
				// Only a player gets the item. For any other entity the sound below still plays,
				// but nothing is given and no message is sent.
				if (entity instanceof EntityPlayer) {
					ItemStack _setstack = new ItemStack(ItemMedicsKit.block, (int) (1));
					_setstack.func_190920_e(1);
					// The Forge helper puts the one-item stack into the player's inventory and
					// drops it into the world if there is no room.
					ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
				}
				// The sound is fetched by its resource location and played at x, y and z converted
				// to doubles, which is the block's corner rather than its centre.
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("alrolix:radioturn")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// Both messages are skipped while world.field_72995_K is true, so they go out from
				// one side only. The first is sent with flag true and the second, with a bracketed
				// prefix, with flag false.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString((("\u0412\u044B \u0437\u0430\u043F\u0440\u043E\u0441\u0438\u043B\u0438 \u043C\u0435\u0434\u0438\u0446\u0438\u043D\u0441\u043A\u0443\u044E \u0441\u0443\u043C\u043A\u0443"))),
							(true));
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString((("[\u0420\u0430\u0446\u0438\u044F]: \u0412\u044B \u0441\u0434\u0435\u043B\u0430\u043B\u0438 \u0437\u0430\u043F\u0440\u043E\u0441 \u043D\u0430 \u043F\u043E\u043B\u0443\u0447\u0435\u043D\u0438\u0435 \u043C\u0435\u0434\u0438\u0446\u0438\u043D\u0441\u043A\u043E\u0439 \u0441\u0443\u043C\u043A\u0438"))),
							(false));
				// This call comes after the messages, and the two refusal branches below end the
				// same way.
				if ((entity instanceof EntityPlayer))
					((EntityPlayer) entity).func_71053_j();
			} else {
				// RadioName is below 1: the same two-message pattern with refusal text, and no
				// item or sound.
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
			// The radio is not enabled. RadioName is never read on this path, so its value does
			// not matter.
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
