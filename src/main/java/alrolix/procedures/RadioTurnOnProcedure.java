/*
 * Toggles a player's radio between off and on, using the RadioRunCheck value in persistent data as
 * the state. At exactly 0 it sets the value to 1, clears RadioName, sends two messages, plays the
 * alrolix:radioturn sound and closes the open screen. At 1 or more it sets the value back to 0,
 * also clears WoundedCheck and WoundedCheckTime, and gives the same kind of feedback. Values below
 * 0 or strictly between 0 and 1 match neither branch, so nothing happens.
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
public class RadioTurnOnProcedure extends AlroLixElements.ModElement {
	public RadioTurnOnProcedure(AlroLixElements instance) {
		super(instance, 36);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioTurnOn!");
			return;
		}
		// Both dependencies are required. A missing one is logged and the call returns before any
		// state is changed.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioTurnOn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The two branches form an else-if, so one call flips the state exactly once. Without the
		// else, the radio would be switched on and then straight back off in the same call.
		if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 0) {
			entity.getPersistentData().func_74780_a("RadioRunCheck", 1);
			// A newly switched-on radio starts without a chosen name, and the message below asks
			// the player to pick one with the NAME button.
			entity.getPersistentData().func_74780_a("RadioName", 0);
			// The first message is passed true and the second false. Both share the same
			// world-flag guard, while the sound and the screen close below run without it.
			if (entity instanceof PlayerEntity && !world.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Рация включена, теперь выберите себе позывной кнопкой NAME"), (true));
			}
			if (entity instanceof PlayerEntity && !world.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Включено"), (false));
			}
			// Played at the entity's coordinates. The off branch reuses this sound but passes 3
			// instead of 1 as the final argument, so on and off can be told apart.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:radioturn")), SoundCategory.NEUTRAL, 1, 1);
			// Closes the open screen, the radio menu that triggered this.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else if ((entity.getPersistentData().func_74769_h("RadioRunCheck")) >= 1) {
			entity.getPersistentData().func_74780_a("RadioRunCheck", 0);
			entity.getPersistentData().func_74780_a("RadioName", 0);
			// Turning off also drops both wounded flags, which matches the message saying the
			// status is annulled.
			entity.getPersistentData().func_74780_a("WoundedCheck", 0);
			entity.getPersistentData().func_74780_a("WoundedCheckTime", 0);
			if (entity instanceof PlayerEntity && !world.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Рация выключена, кодификатор сброшен, статус аннулирован!"), (true));
			}
			if (entity instanceof PlayerEntity && !world.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Выключено"), (false));
			}
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:radioturn")), SoundCategory.NEUTRAL, 1, 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
