/*
 * Exercises the medical tools on one player. The tests cover the worn stethoscope turning into the
 * hand tool, the tool examining a mob and folding it back. They also examine a patient with and
 * without the tool in hand and heal a patient block with a med pack. Each test then checks the
 * printed lines and the player's inventory, health or world.
 */
package alrolix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrolix.item.MedPackItem;
import alrolix.item.StethoScopeToolItem;
import alrolix.item.SthetoscopeItem;
import alrolix.procedures.StethoTurnBackGuiProcedure;
import alrolix.procedures.WoundedBodyPlayerStartsToDestroyProcedure;
import alrolix.procedures.WoundedBodyStartHealingProcedure;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

class PatientTest {
	/**
	 * Index of the head slot within the armor list field_70460_b.
	 */
	private static final int HEAD = EquipmentSlotType.HEAD.func_188454_b();
	private final Game game = new Game();

	private void hold(Item item, int count) {
		// Replaces main-inventory slot 0, which stays the selected slot until a test changes
		// field_70461_c.
		game.player.field_71071_by.field_70462_a.set(0, new ItemStack(item, count));
	}

	@Test
	void wornStethoscopeBecomesTheTool() {
		game.player.field_71071_by.field_70460_b.set(HEAD, new ItemStack(SthetoscopeItem.helmet, 1));
		hold(SthetoscopeItem.helmet, 2);
		game.player.tick();
		game.player.tick();
		// After two ticks the head slot is empty, the two held helmets are still counted and one
		// tool exists. So only the worn helmet was turned into the tool.
		assertTrue(game.player.field_71071_by.field_70460_b.get(HEAD).isEmpty());
		assertEquals(2, game.count(SthetoscopeItem.helmet));
		assertEquals(1, game.count(StethoScopeToolItem.block));
	}

	@Test
	void stethoscopeOnAMobExaminesIt() {
		VillagerEntity villager = new VillagerEntity(EntityType.field_200756_av, game.world);
		// Damaging first means the chat reports a reduced health, here 15.1, the same value
		// func_110143_aJ gives after the attack.
		villager.func_70097_a(DamageSource.field_76377_j, 5);
		hold(StethoScopeToolItem.block, 1);
		List<String> printed = Game.run(() -> game.player.attack(villager));
		assertEquals(15.1f, villager.func_110143_aJ());
		assertEquals(List.of("attack Medic -> Villager", "chat Medic: Вы проверили состояние существа", "chat Medic: Наименование:", "chat Medic: Villager",
				"chat Medic: Количество ХП:", "chat Medic: 15.1"), printed);
	}

	@Test
	void foldingTheStethoscopeGivesTheHelmetBack() {
		hold(StethoScopeToolItem.block, 1);
		List<String> printed = Game.run(() -> StethoTurnBackGuiProcedure.executeProcedure(game.screen()));
		assertEquals(0, game.count(StethoScopeToolItem.block));
		assertEquals(1, game.count(SthetoscopeItem.helmet));
		assertTrue(printed.contains("chat Medic: [Стетоскоп]: Вы успешно свернули стетоскоп!"));
	}

	@Test
	void examiningAPatientNeedsTheToolInHand() {
		hold(StethoScopeToolItem.block, 1);
		List<String> examined = Game.run(() -> WoundedBodyPlayerStartsToDestroyProcedure.executeProcedure(game.screen()));
		assertEquals(List.of("chat Medic: Жертва нападения:", "chat Medic: Состояние: Критическое", "chat Medic: Требуется срочно лечение аптечкой",
				"chat Medic: Ранение: Стрела"), examined);
		assertEquals(20, game.player.func_110143_aJ());
		// Selecting empty slot 1 takes the tool out of hand. The same procedure then costs the
		// player 1 health, 20 to 19, and plays a hurt sound at volume 5.
		game.player.field_71071_by.field_70461_c = 1;
		List<String> hurt = Game.run(() -> WoundedBodyPlayerStartsToDestroyProcedure.executeProcedure(game.screen()));
		assertEquals(19, game.player.func_110143_aJ());
		assertTrue(hurt.contains("chat Medic: [Пациент]: Что вы творите?"));
		assertTrue(hurt.contains("sound minecraft:entity.villager.hurt at 10.5 64.0 10.5 volume 5.0 pitch 1.0"));
	}

	@Test
	void aMedPackHealsThePatientInSight() {
		// The body sits four blocks along +z from the player at 10.5, 64, 10.5, the way yaw 0
		// faces, and one block above the feet.
		BlockPos patient = new BlockPos(10, 65, 14);
		Block body = new Block("wounded body");
		game.world.func_180501_a(patient, body, 3);
		// With no med pack the patient refuses and the block stays.
		List<String> refused = Game.run(() -> WoundedBodyStartHealingProcedure.executeProcedure(game.screen()));
		assertTrue(refused.contains("chat Medic: [Пациент]: У вас нет аптечки!"));
		assertTrue(refused.contains("sound minecraft:entity.villager.no at 10.5 64.0 10.5 volume 1.0 pitch 1.0"));
		assertSame(body, game.world.func_180495_p(patient));
		hold(MedPackItem.block, 2);
		List<String> healed = Game.run(() -> WoundedBodyStartHealingProcedure.executeProcedure(game.screen()));
		// Exactly one of the two held packs is used.
		assertEquals(1, game.count(MedPackItem.block));
		assertSame(Blocks.field_150350_a, game.world.func_180495_p(patient));
		assertTrue(healed.contains("block 10 65 14 -> air"));
		assertTrue(healed.contains("experience Medic +5, total 5"));
		// Counted exactly: 500 firework particle lines at the player's position.
		assertEquals(500, healed.stream().filter(line -> line.equals("particle minecraft:firework at 10.5 64.0 10.5")).count());
		// Names without a namespace get minecraft:, and the position is spliced in before volume.
		// So "entity.villager.yes volume 1.0 pitch 1.0" must appear as "sound
		// minecraft:entity.villager.yes at 10.5 64.0 10.5 volume 1.0 pitch 1.0".
		for (String sound : new String[]{"entity.villager.yes volume 1.0 pitch 1.0", "alrolix:healingbody volume 1.0 pitch 1.0",
				"entity.firework_rocket.launch volume 1.0 pitch 3.0", "entity.firework_rocket.twinkle_far volume 1.0 pitch 1.0"})
			assertTrue(healed.contains("sound " + (sound.contains(":") ? "" : "minecraft:") + sound.replace(" volume", " at 10.5 64.0 10.5 volume")), sound);
		assertTrue(healed.contains("chat Medic: [Пациент]: Большое спасибо, мне намного лучше!"));
		assertTrue(healed.contains("actionbar Medic: Вы успешно вылечили пациента!"));
	}
}
