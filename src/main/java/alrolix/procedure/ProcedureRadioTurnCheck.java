/*
 * Checks every player at the end of each tick and acts when the RadioRunCheck number in the
 * player's entity data is at least 2 or below 0. In that case it writes 0 for both RadioRunCheck
 * and RadioName and sends an "[RadioModCheck]: Anti Error System." message through the server.
 * preInit registers the instance on the Forge event bus, onPlayerTick builds the dependency map,
 * and executeProcedure runs the check. The same keys are written by ProcedureRadioTurnOn, which
 * only ever stores 0 or 1 there.
 */
package alrolix.procedure;

import alrolix.ElementsAlroLix;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsAlroLix.ModElement.Tag
public class ProcedureRadioTurnCheck extends ElementsAlroLix.ModElement {
	public ProcedureRadioTurnCheck(ElementsAlroLix instance) {
		super(instance, 43);
	}

	/**
	 * Only the entity entry is read. If it is missing, this is logged to stderr and the call
	 * returns with nothing changed.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadioTurnCheck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any value from 0 up to just under 2 passes untouched: 0, 1 or 1.5 stay as they are,
		// while 2 or -1 trigger the reset. The value is read once for each bound.
		if ((((entity.getEntityData().func_74769_h("RadioRunCheck")) >= 2)
				|| ((entity.getEntityData().func_74769_h("RadioRunCheck")) < 0))) {
			entity.getEntityData().func_74780_a("RadioRunCheck", (0));
			entity.getEntityData().func_74780_a("RadioName", (0));
			{
				// The server instance can be null, so the message is sent only when one exists.
				// The reset above happens either way.
				MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
				if (mcserv != null) {
					mcserv.func_184103_al().func_148539_a(
							new TextComponentString("[RadioModCheck]: Anti Error System. \u041e\u0431\u043d\u0430\u0440\u0443\u0436\u0435\u043d\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u0438\u043b\u0438 \u043d\u0435\u0441\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0432\u0438\u0435 \u0432 \u0434\u0430\u043d\u043d\u044b\u0445 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430 \u0438\u043b\u0438 \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0445. \u041a\u043e\u0434 \u043e\u0448\u0438\u0431\u043a\u0438 0\u0445002. \u0412\u0441\u0435 \u0441\u0442\u0430\u0442\u0443\u0441\u044b \u0420\u0430\u0446\u0438\u0438 \u0441\u0431\u0440\u043e\u0448\u0435\u043d\u044b! \u0415\u0441\u043b\u0438 \u0440\u0430\u0446\u0438\u044f \u043f\u0435\u0440\u0435\u0441\u0442\u0430\u043b\u0430 \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u0438\u043b\u0438 \u0441\u0442\u0430\u043b\u0430 \u043d\u0435\u0438\u0441\u043f\u0440\u0430\u0432\u043d\u043e\u0439, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043a \u0430\u0432\u0442\u043e\u0440\u0443 \u043c\u043e\u0434\u0430!"));
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, so keeping only END runs the
		// check once per tick.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			World world = entity.field_70170_p;
			// The int casts truncate toward zero, so 2.7 gives 2 and -2.7 gives -2. These values
			// go into the map even though executeProcedure here reads only the entity.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration the @SubscribeEvent handler would never receive tick events.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
