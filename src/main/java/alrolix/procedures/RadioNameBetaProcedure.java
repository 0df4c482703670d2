/*
 * Handles one call that gets an entity and a world in a map. If the entity's persistent data holds
 * exactly 1 under RadioRunCheck, it stores 2 under RadioName, makes two func_146105_b calls on a
 * player, plays the alrolix:radiobeta sound and calls func_71053_j. Otherwise it makes a different
 * pair of func_146105_b calls and calls func_71053_j, and writes nothing. The stored 2 is greater
 * than 0, so it passes the RadioName test in the RadioStatus procedures.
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
public class RadioNameBetaProcedure extends AlroLixElements.ModElement {
	/**
	 * Passes the shared instance and the number 58 to ModElement; each procedure here passes a
	 * different number.
	 */
	public RadioNameBetaProcedure(AlroLixElements instance) {
		super(instance, 58);
	}

	/**
	 * Static, so callers need no instance. The casts below throw ClassCastException unless
	 * "entity" holds an Entity and "world" holds a World.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Entity is checked first, so when both keys are missing only the entity message is
		// printed before returning.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioNameBeta!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioNameBeta!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Exact double comparison: only a stored 1 passes, while 0, 2 or 0.5 all take the else
		// branch and leave RadioName as it was.
		if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1) {
			entity.getPersistentData().func_74780_a("RadioName", 2);
			// Both messages need a PlayerEntity and a false world.field_72995_K; the first call
			// passes true and the second passes false.
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"\u0412\u044b \u0432\u044b\u0431\u0440\u0430\u043b\u0438 \u043f\u043e\u0437\u044b\u0432\u043d\u043e\u0439 \u0411\u0435\u0442\u0430"),
						(true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(
								("[\u0420\u0430\u0446\u0438\u044F]: \u0412\u044B\u0431\u0440\u0430\u043D \u043F\u043E\u0437\u044B\u0432\u043D\u043E\u0439: \u0411\u0435\u0442\u0430, \u0434\u043E\u043B\u043E\u0436\u0438\u0442\u0435 \u0434\u0438\u0441\u043F\u0435\u0442\u0447\u0435\u0440\u0443 \u043E \u0432\u0430\u0448\u0435\u043C \u0441\u0442\u0430\u0442\u0443\u0441\u0435")),
						(false));
			// No field_72995_K check here, so the sound call runs for either value, with a null
			// first argument, the entity's three coordinates, volume 1 and pitch 1.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:radiobeta")), SoundCategory.NEUTRAL, 1, 1);
			// Runs last in both branches, for any PlayerEntity, whatever field_72995_K holds.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else {
			// Reached for any RadioRunCheck other than 1; this path plays no sound.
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
