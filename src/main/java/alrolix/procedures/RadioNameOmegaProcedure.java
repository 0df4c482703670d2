/*
 * Handles one call that gets an entity and a world in a map. If RadioRunCheck in the entity's
 * persistent data is exactly 1, it stores 3 under RadioName, makes two func_146105_b calls, plays
 * alrolix:radioomega and calls func_71053_j. Otherwise it makes the two RadioName procedures'
 * shared pair of func_146105_b calls and calls func_71053_j, and writes nothing. It follows the
 * same steps as the Beta procedure and differs only in the stored number, the sound and the text.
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
public class RadioNameOmegaProcedure extends AlroLixElements.ModElement {
	/**
	 * Hands the instance and the number 59 to ModElement; no other shown procedure passes 59.
	 */
	public RadioNameOmegaProcedure(AlroLixElements instance) {
		super(instance, 59);
	}

	/**
	 * The two casts need an Entity under "entity" and a World under "world"; any other type throws
	 * ClassCastException.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing entity returns before the world is checked, so only one error line is printed
		// per call.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioNameOmega!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioNameOmega!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Tested with ==, so a stored 1.0 passes and every other value, including 0, goes to the
		// else branch.
		if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1) {
			// Stores 3 where Beta stores 2; both are above 0, so the RadioStatus procedures accept
			// either one.
			entity.getPersistentData().func_74780_a("RadioName", 3);
			// The messages are skipped when the entity is not a PlayerEntity or
			// world.field_72995_K is true.
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"\u0412\u044b \u0432\u044b\u0431\u0440\u0430\u043b\u0438 \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439 \u041e\u043c\u0435\u0433\u0430"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(
								("[\u0420\u0430\u0446\u0438\u044f]: \u0412\u044b\u0431\u0440\u0430\u043d \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439: \u041e\u043c\u0435\u0433\u0430, \u0434\u043e\u043b\u043e\u0436\u0438\u0442\u0435 \u0434\u0438\u0441\u043f\u0435\u0442\u0447\u0435\u0440\u0443 \u043e \u0432\u0430\u0448\u0435\u043c \u0441\u0442\u0430\u0442\u0443\u0441\u0435")),
						(false));
			// Looks up alrolix:radioomega in the Forge sound registry at call
			// time, with a null player source at the entity coordinates.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:radioomega")), SoundCategory.NEUTRAL, 1, 1);
			// Called after the sound, and not gated on field_72995_K, unlike the two messages.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else {
			// No RadioName write and no sound on this path, only the two messages and
			// func_71053_j.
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
