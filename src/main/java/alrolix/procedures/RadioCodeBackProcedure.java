/*
 * Reports a return to base over the radio. With RadioRunCheck equal to 1 it sends a report message
 * pair and plays the alrolix:goingback sound at the entity's position; otherwise it sends the
 * no-power pair. Unlike the assistance and panic procedures it spawns nothing, and in both
 * branches a player's open screen is closed last.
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
public class RadioCodeBackProcedure extends AlroLixElements.ModElement {
	public RadioCodeBackProcedure(AlroLixElements instance) {
		super(instance, 67);
	}

	/**
	 * A null "entity" or "world" entry is logged and ends the call before any cast or effect.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioCodeBack!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioCodeBack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1)) {
			// Both messages are skipped when field_72995_K is set; the first passes true and the
			// second false, so the report shows in both display modes.
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Вы доложили диспетчеру о возвращении на базу"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Доклад отправлен, ожидайте ответа"), (false));
			// The sound call takes a null player argument and has no side guard, so it runs
			// wherever the procedure runs.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:goingback")), SoundCategory.NEUTRAL, 1, 1);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Рация не была включена"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Нет питания"), (false));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
