/*
 * Reacts to the number stored under "RadioName" in the entity's persistent NBT data. A value of 1,
 * 2 or 3 only sends the player a fixed chat message that differs per value. A value of 0 sends a
 * chat message, writes 2 into the tag and plays a cave ambient sound at the given block position.
 * The caller passes the entity, the block coordinates and the world in the dependency map, and all
 * five must be present before anything runs.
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
public class ProcedureMedicsRadioOmegaName extends ElementsAlroLix.ModElement {

	public ProcedureMedicsRadioOmegaName(ElementsAlroLix instance) {
		// The second argument is passed to the superclass unchanged; this class keeps no fields,
		// so all state lives in the entity's NBT data.
		super(instance, 39);
	}

	/**
	 * Static, so it runs without an instance; every input comes from the map and every effect
	 * lands on the entity's NBT data, the player's chat or the world.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {

		// Keys are checked in a fixed order. The first key that is missing or maps to null prints
		// its name to standard error and ends the call, so nothing is read, cast or changed.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MedicsRadioOmegaName!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MedicsRadioOmegaName!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MedicsRadioOmegaName!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MedicsRadioOmegaName!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MedicsRadioOmegaName!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		// Casting an Object to int unboxes an Integer, so a coordinate stored as another type,
		// such as Double, throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		// The tag is read again for each branch, and a missing key reads as 0, so an entity
		// without the tag takes the last branch. A value other than exactly 0, 1, 2 or 3, for
		// example 1.5 or 4, matches no branch and the call does nothing.
		if (entity.getEntityData().func_74769_h("RadioName") == 1) {
			// Sent only when the entity is a player and the world is not the client copy; a
			// non-player entity still walks the same branches but gets no message.
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"[\u0420\u0430\u0446\u0438\u044f]: \u0412 \u0434\u043e\u0441\u0442\u0443\u043f\u0435 \u043e\u0442\u043a\u0430\u0437\u0430\u043d\u043e, \u0432\u044b \u0443\u0436\u0435 \u0438\u043c\u0435\u0435\u0442\u0435 \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439 - \u0410\u043b\u044c\u0444\u0430, \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0435 \u0441\u043b\u0443\u0436\u0431\u0443 \u0434\u043b\u044f \u0442\u043e\u0433\u043e, \u0447\u0442\u043e\u0431\u044b \u0441\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0441\u0442\u0430\u0442\u0443\u0441."),
						false);
		} else if (entity.getEntityData().func_74769_h("RadioName") == 2) {
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"[\u0420\u0430\u0446\u0438\u044f]: \u0412 \u0434\u043e\u0441\u0442\u0443\u043f\u0435 \u043e\u0442\u043a\u0430\u0437\u0430\u043d\u043e, \u0432\u044b \u0443\u0436\u0435 \u0438\u043c\u0435\u0435\u0442\u0435 \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439 - \u041e\u043c\u0435\u0433\u0430, \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0435 \u0441\u043b\u0443\u0436\u0431\u0443 \u0434\u043b\u044f \u0442\u043e\u0433\u043e, \u0447\u0442\u043e\u0431\u044b \u0441\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0441\u0442\u0430\u0442\u0443\u0441."),
						false);
		} else if (entity.getEntityData().func_74769_h("RadioName") == 3) {
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"[\u0420\u0430\u0446\u0438\u044f]: \u0412 \u0434\u043e\u0441\u0442\u0443\u043f\u0435 \u043e\u0442\u043a\u0430\u0437\u0430\u043d\u043e, \u0432\u044b \u0443\u0436\u0435 \u0438\u043c\u0435\u0435\u0442\u0435 \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439 - \u0417\u0438\u0440\u043e, \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0435 \u0441\u043b\u0443\u0436\u0431\u0443 \u0434\u043b\u044f \u0442\u043e\u0433\u043e, \u0447\u0442\u043e\u0431\u044b \u0441\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0441\u0442\u0430\u0442\u0443\u0441."),
						false);
		} else if (entity.getEntityData().func_74769_h("RadioName") == 0) {
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"[\u0420\u0430\u0446\u0438\u044f]: \u0427\u0435\u043a \u0441\u0442\u0430\u0442\u0443\u0441 \u0437\u0430\u043f\u0440\u043e\u0448\u0435\u043d, \u043e\u0442\u0432\u0435\u0447\u0430\u0439\u0442\u0435 \u043e\u0442\u0432\u0435\u0442\u0430 \u043e\u0442 \u0434\u0438\u0441\u043f\u0435\u0442\u0447\u0435\u0440\u0430."),
						false);

			// Written before the sound, and the value-2 branch above has no write, so the state
			// change happens once. Example: the first call on 0 sends the message, stores 2 and
			// plays the sound; a second call reads 2 and only sends that branch's message.
			entity.getEntityData().func_74780_a("RadioName", (double) 2);
			// Unlike the messages, the sound is not limited to players or the server side. It
			// looks up ambient.cave in the default namespace and plays it at volume 1 and pitch 1.
			// Because the coordinates are integers converted to double, it is placed at the
			// block's corner.
			world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("ambient.cave")),
					net.minecraft.util.SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
	}
}
