/*
 * Unit tests for Enemy's movement, frame choice, outline flashing and blast playback. Recorder is
 * a Graphics subclass that logs each drawImage as the Sprites field it matches, its position and
 * the clip set before it. Each expectation is a string of these records. startDevice brings up the
 * emulator once, before any test, so that Sprites can create its images.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

public class EnemyTest {

	/** Records each image drawn, where, and inside which clip. */
	static class Recorder extends Graphics {
		/**
		 * Records are appended in call order, each ending in "; ".
		 */
		final StringBuffer calls = new StringBuffer();
		/**
		 * Starts as the whole 240 by 320 screen, so an image drawn before any setClip shows that
		 * clip.
		 */
		String clip = "0,0,240,320";

		public void setClip(int x, int y, int width, int height) {
			clip = x + "," + y + "," + width + "," + height;
		}

		public void drawImage(Image image, int x, int y, int anchor) {
			Image[] images = { Sprites.shadowImage, Sprites.ghostImage, Sprites.noteImage, Sprites.inaImage, Sprites.inaImage3, Sprites.blastImage };
			String[] names = { "shadow", "ghost", "note", "ina", "ina3", "blast" };
			String name = "none";
			for (int i = 0; i < images.length; i++) {
				// The null check keeps an image that failed to load from matching a null argument.
				if (image != null && image == images[i]) {
					name = names[i];
				}
			}
			calls.append(name + " " + x + "," + y + " in " + clip + "; ");
		}
	}

	static String draw(Enemy enemy, int phase) {
		Recorder g = new Recorder();
		enemy.draw(g, phase);
		return g.calls.toString();
	}

	@BeforeClass
	public static void startDevice() {
		// Image.createImage needs the emulator's device
		Headless.main(new String[] { "--appclassloader", "system" });
	}

	/** Comes in 2 px a tick, holds by its stop point for 220 ticks, then leaves 2 px a tick. */
	static void comesInHoldsAndLeaves(Enemy enemy, int phase) {
		// randomMove shifts the stop point: 120 for a BHUT from the three-argument constructor, up
		// to 149 for a NOTE.
		int stop = 120 + enemy.randomMove, x = enemy.x, y = enemy.y;
		while (enemy.x > stop) {
			enemy.move(phase);
			assertEquals(x -= 2, enemy.x);
		}
		int least = enemy.x, most = enemy.x;
		// For 219 more moves the enemy must stay holding, within 6 px left of its stop and 2 px of
		// its row.
		for (int tick = 1; tick < 220; tick++) {
			assertTrue(enemy.holding);
			assertTrue(enemy.x <= stop && enemy.x >= stop - 6);
			assertTrue(Math.abs(enemy.y - y) <= 2);
			least = Math.min(least, enemy.x);
			most = Math.max(most, enemy.x);
			enemy.move(phase);
		}
		assertFalse(enemy.holding);
		// The sway is on x for a BHUT and on y for a NOTE
		assertEquals(enemy.type == 0, most - least > 2);
		// A whole sway cycle nets zero, so leaving is 2 px a tick
		x = enemy.x;
		y = enemy.y;
		// 27 ticks are taken as whole sway cycles, so x drops 27 times 2 = 54 and y ends where it
		// began.
		for (int tick = 0; tick < 27; tick++) {
			enemy.move(phase);
		}
		assertEquals(x - 54, enemy.x);
		assertEquals(y, enemy.y);
	}

	@Test
	public void bhutAndNoteComeInHoldSwayAndLeave() {
		for (int phase = 1; phase <= 6; phase++) {
			Enemy bhut = new Enemy((byte) 0, 240, 40);
			assertEquals(0, bhut.randomMove);
			comesInHoldsAndLeaves(bhut, phase);
			if (phase > 1) {
				Enemy note = new Enemy((byte) 1, (byte) 0, 240, 100, (byte) 0, (byte) 1, (byte) 0);
				assertTrue(note.randomMove >= 0 && note.randomMove <= 29);
				comesInHoldsAndLeaves(note, phase);
			}
		}
	}

	@Test
	public void eachPhaseMovesItsOwnTypesAtTheirOwnSpeeds() {
		// Rows are phases 1 to 6 and columns are types 0 to 3, giving the px each type moves in
		// one tick. For example, type 3 moves 10 from phase 3 on, and type 2 moves 1 in phases 3
		// and 4 but 2 in phases 5 and 6.
		int[][] steps = { { 2, 0, 0, 0 }, { 2, 2, 0, 0 }, { 2, 2, 1, 10 }, { 2, 2, 1, 10 }, { 2, 2, 2, 10 }, { 2, 2, 2, 10 } };
		for (int phase = 1; phase <= 6; phase++) {
			for (byte type = 0; type < 4; type++) {
				Enemy enemy = new Enemy(type, 240, 40);
				enemy.move(phase);
				assertEquals("phase " + phase + " type " + type, 240 - steps[phase - 1][type], enemy.x);
				if (type < 2) {
					// With moveSection set to 1, the next move must leave x where the first move
					// put it.
					enemy.moveSection = 1;
					enemy.move(phase);
					assertEquals(240 - steps[phase - 1][type], enemy.x);
				}
			}
		}
	}

	@Test
	public void eachPhaseDrawsItsOwnTypes() {
		// The shadow is drawn with the full-screen clip, 2 px right of and 10 px below a BHUT, and
		// 41 px right of a NOTE. The sprite is clipped to one 48 by 14 frame at the enemy's
		// position.
		String bhut = "shadow 102,60 in 0,0,240,320; ghost 100,50 in 100,50,48,14; ";
		String note = "shadow 141,60 in 0,0,240,320; note 100,50 in 100,50,48,14; ";
		// ina3 sits 10 px lower than ina, at y 60 for an enemy at y 50.
		String ina = "ina 100,50 in 100,50,45,26; ", ina3 = "ina3 100,60 in 100,60,67,28; ";
		// An empty string means the type draws nothing in that phase; from phase 3 on, type 3
		// draws as a NOTE.
		String[][] drawn = { { bhut, "", "", "" }, { bhut, note, "", "" }, { bhut, note, ina, note }, { bhut, note, ina, note },
				{ bhut, note, ina3, note }, { bhut, note, ina3, note } };
		for (int phase = 1; phase <= 6; phase++) {
			for (byte type = 0; type < 4; type++) {
				Enemy enemy = new Enemy(type, (byte) 0, 100, 50, (byte) 0, (byte) 1, (byte) 0);
				assertEquals("phase " + phase + " type " + type, drawn[phase - 1][type], draw(enemy, phase));
			}
			// curVec 0 shows the BHUT's second frame
			assertEquals("shadow 102,60 in 0,0,240,320; ghost 52,50 in 100,50,48,14; ", draw(new Enemy((byte) 0, 100, 50), phase));
		}
	}

	@Test
	public void inaCyclesItsTwoFrames() {
		// F is the first frame, drawn at x, and S the second, drawn one frame width to the left
		String[] cycles = { "FFFSSSSSFFSSSSSFF", "FFFFFFFSSSSSSSFFFFFFSSSSSSSFF" };
		for (int phase = 3; phase <= 6; phase++) {
			Enemy enemy = new Enemy((byte) 2, 100, 50);
			String cycle = cycles[(phase - 3) / 2];
			StringBuffer frames = new StringBuffer();
			for (int draw = 0; draw < cycle.length(); draw++) {
				// A first frame is recognised by being drawn at x 100; "ina3?" matches both ina
				// images.
				frames.append(draw(enemy, phase).matches("ina3? 100,.*") ? 'F' : 'S');
			}
			assertEquals("phase " + phase, cycle, frames.toString());
		}
	}

	/** Returns the draws, of 11, that show the outline, and checks that the 11th clears flashOutline. */
	static String flashes(Enemy enemy, int phase, String outline) {
		// outlineCount is reset, as keyPressed does, so the flash starts from its first draw.
		enemy.flashOutline = true;
		enemy.outlineCount = 0;
		StringBuffer flashes = new StringBuffer();
		for (int draw = 1; draw <= 11; draw++) {
			if (draw(enemy, phase).indexOf(outline) >= 0) {
				flashes.append(draw + " ");
			}
			// flashOutline must stay set through draw 10 and be cleared by draw 11.
			assertEquals(draw < 11, enemy.flashOutline);
		}
		return flashes.toString();
	}

	@Test
	public void outlineFlashesOnDrawsOneFiveAndTen() {
		for (int phase = 1; phase <= 6; phase++) {
			// The outline is the third ghost frame, drawn 2 times 48 = 96 px left of x, so the
			// enemy at 100 gives 4.
			assertEquals("1 5 10 ", flashes(new Enemy((byte) 0, 100, 50), phase, "ghost 4,50 in 100,50,48,14"));
			assertEquals("1 5 10 ", flashes(new Enemy((byte) 0, (byte) 0, 100, 50, (byte) 0, (byte) 1, (byte) 0), phase, "ghost 4,50 in 100,50,48,14"));
			if (phase > 1) {
				assertEquals("1 5 10 ", flashes(new Enemy((byte) 1, 100, 50), phase, "note 52,50 in 100,50,48,14"));
			}
		}
	}

	@Test
	public void blastPlaysSixFramesRightOfThePointThenStartsAgain() {
		Enemy enemy = new Enemy((byte) 0, 100, 50);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// Before any draw the enemy has no Graphics, so the test expects drawBlast to print an
			// error and leave blastCount at 0.
			enemy.drawBlast(100, 50);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().startsWith("Error in blast"));
		assertEquals(0, enemy.blastCount);

		Recorder g = new Recorder();
		// draw stores this Graphics, and the later drawBlast calls draw through it.
		enemy.draw(g, 1);
		// Each clip box is at x+10-blastOriginX, y-blastOriginY with the frame's size, and the
		// strip is drawn blastDrawX left of the box. For frame 3 that is 110-20=90 and 50-20=30,
		// with the image at 90-72=18. The seventh draw starts again at frame 0.
		String[] frames = { "blast 102,42 in 102,42,16,16; ", "blast 82,38 in 98,38,24,24; ", "blast 54,34 in 94,34,32,32; ",
				"blast 18,30 in 90,30,40,40; ", "blast -18,34 in 94,34,32,32; ", "blast -46,38 in 98,38,24,24; ", "blast 102,42 in 102,42,16,16; " };
		for (int frame = 0; frame < frames.length; frame++) {
			g.calls.setLength(0);
			enemy.drawBlast(100, 50);
			assertEquals(frames[frame], g.calls.toString());
			// blastAtMiddle turns on at the largest frame and blastDone at the last, and both stay
			// on after the strip restarts.
			assertEquals(frame >= 3, enemy.blastAtMiddle);
			assertEquals(frame >= 5, enemy.blastDone);
		}
	}
}
