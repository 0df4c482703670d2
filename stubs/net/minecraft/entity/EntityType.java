package net.minecraft.entity;

/** Stand-in of Minecraft's EntityType, not the game's code: a kind of entity and its name. */
public class EntityType {
	public static final EntityType field_200756_av = new EntityType("Villager");
	public static final EntityType field_200757_aw = new EntityType("Iron Golem");
	final String name;
	public EntityType(String name) {
		this.name = name;
	}
}
