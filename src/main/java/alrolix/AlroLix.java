package alrolix;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs it, it creates the elements and registers their items and the
 * mod's sounds when the registries ask for them.
 */
@Mod("alrolix")
public class AlroLix {
	public final AlroLixElements elements;
	public AlroLix() throws ReflectiveOperationException {
		elements = new AlroLixElements();
		// Registry events fire on the mod event bus, so this subscribes both methods there; on the
		// Forge bus they would never run.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier builds a new Item only when the registry asks, after every element's
		// initElements has already added it.
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The map key becomes the sound's registry name, so the key and the registered name always
		// agree.
		elements.sounds.forEach((name, sound) -> event.getRegistry().register(sound.setRegistryName(name)));
	}
}
