/*
 * Keeps each player's radio state in range: every player tick it reads the numeric RadioRunCheck
 * value from the player's persistent data. If the value is not in the range from 0 up to but not
 * including 2, it resets RadioRunCheck and RadioName to 0 and broadcasts an error notice. The
 * constructor registers the instance on the Forge event bus, and that tick handler is what calls
 * executeProcedure.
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
public class RadioTurnCheckProcedure extends AlroLixElements.ModElement {
	public RadioTurnCheckProcedure(AlroLixElements instance) {
		super(instance, 43);
		// Without this registration the @SubscribeEvent handler below is never invoked, so the
		// check never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioTurnCheck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// RadioTurnOnProcedure only writes 0 and 1 here. For example, 2 or -1 triggers the reset,
		// while 1.5 still passes unchanged.
		if (((entity.getPersistentData().func_74769_h("RadioRunCheck")) >= 2) || (entity.getPersistentData().func_74769_h("RadioRunCheck")) < 0) {
			entity.getPersistentData().func_74780_a("RadioRunCheck", 0);
			entity.getPersistentData().func_74780_a("RadioName", 0);
			{
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				// The notice goes to every player on the server. With no running server it is
				// skipped, but the reset above has already been applied.
				if (mcserv != null)
					mcserv.func_184103_al().func_148539_a(new StringTextComponent(
							("[RadioModCheck]: Anti Error System. Обнаружена ошибка или несоответсвие в данных параметра или переменных. Код ошибки 0х002. Все статусы Рации сброшены! Если рация перестала работать или стала неисправной, обратитесь к автору мода!")));
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acting only in the END phase makes the check run once per player per tick instead of
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			PlayerEntity player = event.player;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", (int) player.field_70165_t);
			dependencies.put("y", (int) player.field_70163_u);
			dependencies.put("z", (int) player.field_70161_v);
			dependencies.put("world", player.field_70170_p);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

}
