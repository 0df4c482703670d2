package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

/** Stand-in of Forge's MinecraftForge, not Forge's code: the bus of the game's events. */
public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new EventBus();
}
