package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

/** Stand-in of Forge's FMLJavaModLoadingContext, not Forge's code: the mod being loaded and its own event bus. */
public class FMLJavaModLoadingContext {
	private final IEventBus modEventBus = new EventBus();

	public static FMLJavaModLoadingContext get() {
		return ModLoader.activeContext;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
