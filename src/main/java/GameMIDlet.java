/*
 * Shows the GameScreen when the MIDlet starts and starts its tick thread; pausing or destroying
 * stops that thread, and a later startApp starts a fresh one.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The game's start: shows the GameScreen and runs its ticks while the MIDlet is active.
 */
public final class GameMIDlet extends MIDlet {

GameScreen screen=new GameScreen();

protected void startApp() {
	Display.getDisplay(this).setCurrent(screen);
	screen.start();
}

protected void pauseApp() {
	screen.stop();
}

protected void destroyApp(boolean unconditional) {
	screen.stop();
}
}
