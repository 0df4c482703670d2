/*
 * Branches on the item the given entity holds in its main hand. If it is the stethoscope tool, the
 * procedure broadcasts a fixed four-line diagnosis to every player on the server. Otherwise it
 * deals 1 damage to that same entity, sends it a complaint message and plays the villager hurt
 * sound at its position. The diagnosis text is constant and reads no entity or world state.
 */
package alrolix.procedures;

import alrolix.AlroLixElements;
import alrolix.item.StethoScopeToolItem;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AlroLixElements.ModElement.Tag
public class WoundedBodyPlayerStartsToDestroyProcedure extends AlroLixElements.ModElement {
	public WoundedBodyPlayerStartsToDestroyProcedure(AlroLixElements instance) {
		super(instance, 68);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WoundedBodyPlayerStartsToDestroy!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WoundedBodyPlayerStartsToDestroy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// A non-living entity is tested with the empty stack in place of a held item.
		if (new ItemStack(StethoScopeToolItem.block, 1).func_77973_b() == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) {
			{
				// Each line looks up the server on its own. Without a running server the report is
				// skipped, and in this branch no damage is dealt either.
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_148539_a(new StringTextComponent(("Жертва нападения:")));
			}
			{
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_148539_a(new StringTextComponent(("Состояние: Критическое")));
			}
			{
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_148539_a(new StringTextComponent(("Требуется срочно лечение аптечкой")));
			}
			{
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_148539_a(new StringTextComponent(("Ранение: Стрела")));
			}
		} else {
			// The damage goes to the entity that acted, not to a target, with an amount of 1.
			entity.func_70097_a(DamageSource.field_76377_j, 1);
			if (entity instanceof PlayerEntity && !world.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("[Пациент]: Что вы творите?"), (false));
			}
			// Uses the entity.villager.hurt sound, passing 5 and 1 as the last two arguments,
			// where the radio sounds pass 1 and 1 or 1 and 3.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.hurt")), SoundCategory.NEUTRAL, 5, 1);
		}
	}
}
