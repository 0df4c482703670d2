/*
 * Panic button of the radio. When the entity's RadioRunCheck value is 1, it sends the request
 * messages, spawns two villagers and one iron golem around the entity and plays the alrolix:panic
 * sound; any other value gives the no-power messages. Messages and spawns are skipped when
 * field_72995_K is set, while the sound and the screen close always run. Its messages match the
 * assistance procedure word for word; it differs in spawning three entities instead of one and in
 * its sound.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@AlroLixElements.ModElement.Tag
public class RadioCodePanicButtonProcedure extends AlroLixElements.ModElement {
	public RadioCodePanicButtonProcedure(AlroLixElements instance) {
		super(instance, 66);
	}

	/**
	 * Both dependency keys must be non-null. The entity check runs first, so a map missing both
	 * reports only the entity.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioCodePanicButton!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RadioCodePanicButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (((entity.getPersistentData().func_74769_h("RadioRunCheck")) == 1)) {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Вы запросили помощь у диспетчера"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Запрос отправлен, ожидайте ответа"), (false));
			// Each spawn block declares its own local entity, so the three blocks are independent
			// and the repeated variable name does not clash. All use y + 1 with offsets: for an
			// entity at (10, 64, 20), the villagers land at (11, 65, 20) and (10, 65, 20) and the
			// golem at (10, 65, 21), each with its own random yaw.
			if (!world.field_72995_K) {
				Entity entityToSpawn = new VillagerEntity(EntityType.field_200756_av, world);
				entityToSpawn.func_70012_b((entity.field_70165_t + 1), (entity.field_70163_u + 1), (entity.field_70161_v),
						world.field_73012_v.nextFloat() * 360F, 0);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				Entity entityToSpawn = new VillagerEntity(EntityType.field_200756_av, world);
				entityToSpawn.func_70012_b((entity.field_70165_t), (entity.field_70163_u + 1), (entity.field_70161_v),
						world.field_73012_v.nextFloat() * 360F, 0);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				// The golem is one block along z, so it does not overlap the villager placed at
				// the entity's own x.
				Entity entityToSpawn = new IronGolemEntity(EntityType.field_200757_aw, world);
				entityToSpawn.func_70012_b((entity.field_70165_t), (entity.field_70163_u + 1), (entity.field_70161_v + 1),
						world.field_73012_v.nextFloat() * 360F, 0);
				world.func_217376_c(entityToSpawn);
			}
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrolix:panic")), SoundCategory.NEUTRAL, 1, 1);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		} else {
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Рация не была включена"), (true));
			if (entity instanceof PlayerEntity && !world.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Рация]: Нет питания"), (false));
			// Closes a player's open screen even when the radio is off, so every branch ends with
			// the menu shut.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
