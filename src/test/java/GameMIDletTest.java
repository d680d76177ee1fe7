/*
 * Boots GameMIDlet in the headless emulator on a 240 by 320 device and drives it with key presses,
 * checking the live GameScreen and its enemies. The tick thread runs on its own, so every check
 * polls with waitFor, which fails once 20 seconds pass.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameMIDletTest {

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Checks the condition before each 10 ms sleep, so a condition that already holds returns
		// at once.
		for (long end = System.currentTimeMillis() + 20000; !condition.call(); Thread.sleep(10)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
		}
	}

	@Test
	public void startPlaysTheWavesFlashAndBlast() throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320", "GameMIDlet" });
		waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet);
		GameScreen screen = ((GameMIDlet) MIDletBridge.getCurrentMIDlet()).screen;
		DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		waitFor(() -> display.getCurrent() == screen);

		// The phase 1 wave, one BHUT, is drawn on the screen and comes in from the right
		Enemy bhut = (Enemy) screen.enemies.elementAt(0);
		assertEquals(1, screen.enemies.size());
		assertEquals(0, bhut.type);
		// bhut.g is set once a paint has drawn the enemy, and x below 230 needs more than five
		// ticks at 2 px from 240.
		waitFor(() -> bhut.g != null && bhut.x < 230);

		display.keyPressed(Canvas.KEY_NUM3);
		// The key event is handled on the emulator's own thread, so the new wave is polled for
		// rather than read at once.
		waitFor(() -> screen.phase == 3 && screen.enemies.size() == 4);
		for (int type = 0; type < 4; type++) {
			assertEquals(type, ((Enemy) screen.enemies.elementAt(type)).type);
		}
		Enemy first = (Enemy) screen.enemies.elementAt(0);
		Enemy rusher = (Enemy) screen.enemies.elementAt(3);

		display.keyPressed(screen.getKeyCode(Canvas.FIRE));
		// Waits for the flash to run its course, after which flashOutline must be clear.
		waitFor(() -> first.outlineCount == 11);
		assertFalse(first.flashOutline);

		display.keyPressed(Canvas.KEY_NUM0);
		// Key 0 marks the first enemy as blown up, and tick drops it once its blast is done.
		waitFor(() -> !screen.enemies.contains(first));
		assertTrue(first.blastDone);
		assertNotNull(first.g);

		// Type 3 rushes off the screen on the left and is dropped
		waitFor(() -> !screen.enemies.contains(rusher));
		// -67 is the bound tick uses, the width of the widest frame.
		assertTrue(rusher.x < -67);
	}
}
