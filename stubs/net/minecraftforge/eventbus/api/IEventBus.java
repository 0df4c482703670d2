package net.minecraftforge.eventbus.api;

/** Stand-in of Forge's IEventBus, not Forge's code. */
public interface IEventBus {
	/** Every public {@link SubscribeEvent} method of the object hears the events of its parameter's type. */
	void register(Object target);

	void post(Event event);
}
