package net.minecraftforge.eventbus.api;

/** Stand-in of Forge's Event, not Forge's code: what a bus posts. */
public class Event {
}
