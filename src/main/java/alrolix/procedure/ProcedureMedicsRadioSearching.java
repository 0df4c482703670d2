/*
 * Answers a player's search request using two numbers in the entity's NBT data, "RadioRunCheck"
 * and "RadioName", and reads them without changing either. A RadioRunCheck of 0 sends two chat
 * messages. A RadioRunCheck of 1 branches on RadioName: 0 gives a chat message plus an action-bar
 * message, and 1, 2 or 3 each give their own chat message plus a cave ambient sound at the given
 * block position. The procedures that write 2 or 3 into RadioName decide which of these branches
 * later calls take.
 */
package alrolix.procedure;

import alrolix.ElementsAlroLix;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsAlroLix.ModElement.Tag
public class ProcedureMedicsRadioSearching extends ElementsAlroLix.ModElement {

	public ProcedureMedicsRadioSearching(ElementsAlroLix instance) {
		// Only forwards the instance and the number to the superclass; no state is kept on the
		// object.
		super(instance, 37);
	}

	/**
	 * All five dependencies are required, even though the value-0 paths never use the coordinates.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {

		// Validation stops at the first missing or null key and logs that key's name to standard
		// error, so no tag is read and no message is sent.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MedicsRadioSearching!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MedicsRadioSearching!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MedicsRadioSearching!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MedicsRadioSearching!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MedicsRadioSearching!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must be stored as Integer, because the cast unboxes and any other boxed type
		// throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		// A missing tag reads as 0, so an entity that never set RadioRunCheck lands here. Any
		// value other than exactly 0 or 1 skips both branches and does nothing.
		if ((double) entity.getEntityData().func_74769_h("RadioRunCheck") == 0) {
			// This message and the one after it share the same guard, so a player on the server
			// gets both, one after the other, and a non-player entity gets neither.
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"[\u0420\u0430\u0446\u0438\u044f]: \u0420\u0430\u0446\u0438\u044f \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u0430, \u0444\u0443\u043d\u043a\u0446\u0438\u043e\u043d\u0430\u043b \u043d\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d!"),
						false);

			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(
						new TextComponentString(
								"\u041d\u0430 \u0434\u0430\u043d\u043d\u044b\u0439 \u043c\u043e\u043c\u0435\u043d\u0442 \u0440\u0430\u0446\u0438\u044f \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u0430! \u0410\u043a\u0442\u0438\u0432\u0438\u0440\u0443\u0439\u0442\u0435 \u0435\u0435 \u0438 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0435\u0431\u0435 \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439 \u0434\u043b\u044f \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e\u0441\u0442\u0438 \u043f\u043e\u0438\u0441\u043a\u0430!"),
						false);
		} else if ((double) entity.getEntityData().func_74769_h("RadioRunCheck") == 1) {
			// RadioName is checked only once RadioRunCheck is 1. As in the outer chain, a missing
			// key reads as 0 and a value outside 0 to 3 falls through silently.
			if ((double) entity.getEntityData().func_74769_h("RadioName") == 0) {
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"[\u0420\u0430\u0446\u0438\u044f]: \u041e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439, \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u0435\u043d!"),
							false);

				// The true flag sends this text to the action bar instead of chat, so the player
				// sees the chat line above and this overlay text together.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString("\u0412\u044b \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043b\u0438 \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439, \u043d\u0430\u0439\u0442\u0438 \u0432\u044b\u0437\u043e\u0432 \u043d\u0435 \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e!"),
						true);
			} else if ((double) entity.getEntityData().func_74769_h("RadioName") == 1) {
				// Each of the 1, 2 and 3 branches sends one chat message and then plays the sound.
				// The three differ only in their message text.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"[\u0420\u0430\u0446\u0438\u044f]: \u041f\u0440\u0438\u043d\u044f\u0442\u043e, \u0410\u043b\u044c\u0444\u0430, \u0437\u0430\u043f\u0440\u043e\u0441 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d, \u043e\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043e\u0442\u0432\u0435\u0442\u0430 \u0434\u0438\u0441\u043f\u0435\u0442\u0447\u0435\u0440\u0430!"),
							false);

				// No server-side or player check guards the sound, so it is requested on both
				// sides. It is ambient.cave at volume 1 and pitch 1, placed at the block corner
				// given by x, y and z.
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("ambient.cave")),
						net.minecraft.util.SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else if ((double) entity.getEntityData().func_74769_h("RadioName") == 2) {
				// Reached, for example, after the procedure that turns RadioName from 0 into 2 has
				// run for this entity.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"[\u0420\u0430\u0446\u0438\u044f]: \u041f\u0440\u0438\u043d\u044f\u0442\u043e, \u041e\u043c\u0435\u0433\u0430, \u0437\u0430\u043f\u0440\u043e\u0441 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d, \u043e\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043e\u0442\u0432\u0435\u0442\u0430 \u0434\u0438\u0441\u043f\u0435\u0442\u0447\u0435\u0440\u0430!"),
							false);

				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("ambient.cave")),
						net.minecraft.util.SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else if ((double) entity.getEntityData().func_74769_h("RadioName") == 3) {
				// Reached after the procedure that turns RadioName from 0 into 3 has run. Nothing
				// here writes RadioName, so the same call can be repeated with the same result.
				if (entity instanceof EntityPlayer && !world.field_72995_K)
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"[\u0420\u0430\u0446\u0438\u044f]: \u041f\u0440\u0438\u043d\u044f\u0442\u043e, \u0417\u0438\u0440\u043e, \u0437\u0430\u043f\u0440\u043e\u0441 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d, \u043e\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043e\u0442\u0432\u0435\u0442\u0430 \u0434\u0438\u0441\u043f\u0435\u0442\u0447\u0435\u0440\u0430!"),
							false);

				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("ambient.cave")),
						net.minecraft.util.SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
		}
	}
}
