/*
 * At the end of every player tick, checks that the persistent RadioName value lies in 0..3. Any
 * other value resets RadioName and RadioRunCheck to 0 and sends a Russian error notice (code
 * 0х001) through the running server. The tick handler packs position, world, entity and event into
 * the map, but executeProcedure reads only "entity".
 */
package alrolix.procedures;

import alrolix.AlroLixElements;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@AlroLixElements.ModElement.Tag
public class CheckRadioNameStatusProcedure extends AlroLixElements.ModElement {
	public CheckRadioNameStatusProcedure(AlroLixElements instance) {
		super(instance, 41);
		// Registering the instance on the Forge bus is what makes onPlayerTick receive events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases; filtering to END runs the check once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			PlayerEntity entity = event.player;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", (int) entity.field_70165_t);
			dependencies.put("y", (int) entity.field_70163_u);
			dependencies.put("z", (int) entity.field_70161_v);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CheckRadioNameStatus!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: RadioName 4 or -1 triggers the reset, while 0 or 3 passes untouched.
		if ((entity.getPersistentData().func_74769_h("RadioName")) >= 4 || (entity.getPersistentData().func_74769_h("RadioName")) < 0) {
			entity.getPersistentData().func_74780_a("RadioName", (0));
			entity.getPersistentData().func_74780_a("RadioRunCheck", 0);
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// With no running server the data is still reset, but no notice is sent.
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new StringTextComponent(
						"[RadioModCheck]: Anti Error System. Обнаружена ошибка или несоответсвие в данных параметра или переменных. Код ошибки 0х001. Все статусы Рации сброшены! Если рация перестала работать или стала неисправной, обратитесь к автору мода!"));
		}
	}
}
