package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** Stand-in of Forge's GenericEvent, not Forge's code: an event for one type, heard only by listeners of that type. */
public class GenericEvent<T> extends Event {
	private final Class<T> type;
	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Type getGenericType() {
		return type;
	}
}
