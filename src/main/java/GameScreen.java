/*
 * Runs one wave of enemies on a full-screen canvas, with a tick thread that calls tick and then
 * repaints every 50 ms while key presses rebuild the wave, blow up an enemy or flash an outline.
 * The enemies and destroyed vectors are shared between the tick thread and the UI thread, so wave,
 * tick, paint and keyPressed all synchronize on the screen. An enemy is in destroyed only while it
 * is also in enemies, and tick drops it from both once its blast is done or it has left on the
 * left.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Runs the enemies of one phase: moves them every tick, draws them and plays their blasts.
 * Keys 1 to 6 start the wave of that phase, FIRE flashes the first enemy's outline and 0 blows
 * up the first enemy that is not yet blown up.
 */
public final class GameScreen extends Canvas implements Runnable {

/**
 * The current phase, 1 to 6; tick and paint pass it to every enemy's move and draw.
 */
int phase=1;

Vector enemies=new Vector();

// The enemies that were blown up and whose blast is playing
Vector destroyed=new Vector();

// The tick thread; set to null to stop it
Thread thread;

GameScreen() {
	// Enemy clips to the whole 240 by 320 screen
	setFullScreenMode(true);
	wave(1);
}

void start() {
	thread=new Thread(this);
	thread.start();
}

/**
 * run checks this field on each loop, so the thread ends after its current tick and sleep rather
 * than being interrupted.
 */
void stop() {
	thread=null;
}

/**
 * Phase 1 sends a BHUT, phase 2 a BHUT and a NOTE, and phases 3 to 6 one enemy of each type,
 * each from x 240 on a row of its own. BHUT and NOTE draw a random stop point; INA and type 3
 * never stop.
 */
synchronized void wave(int phase) {
	this.phase=phase;
	enemies.removeAllElements();
	destroyed.removeAllElements();
	// Phase 1 gives type 0 only, phase 2 types 0 and 1, and any other phase types 0 to 3.
	int types=phase==1 ? 1 : phase==2 ? 2 : 4;
	for(byte type=0;type<types;type++) {
		// Rows are 60 pixels apart, so types 0 to 3 sit at y 40, 100, 160 and 220.
		int y=40+type*60;
		if(type<2) {
			enemies.addElement(new Enemy(type,(byte)0,240,y,(byte)0,(byte)1,(byte)0));
		}else {
			enemies.addElement(new Enemy(type,240,y));
		}
	}
}

/**
 * One tick: moves every enemy and drops those that have left the screen on the left (past the
 * widest frame, 67 pixels) or whose blast is done.
 */
synchronized void tick() {
	// Walks backwards so that removing element i does not shift the elements still to visit.
	for(int i=enemies.size()-1;i>=0;i--) {
		Enemy enemy=(Enemy)enemies.elementAt(i);
		enemy.move(phase);
		if(enemy.x< -67||enemy.blastDone) {
			enemies.removeElementAt(i);
			// An enemy that left the screen may never have been blown up; removeElement then does
			// nothing.
			destroyed.removeElement(enemy);
		}
	}
}

public void run() {
	Thread current=Thread.currentThread();
	// Each start makes a new thread, so an older thread whose reference was replaced also exits.
	while(thread==current) {
		tick();
		repaint();
		// serviceRepaints waits for paint to finish before the sleep, so ticks and frames
		// alternate.
		serviceRepaints();
		try {
			// About 20 ticks a second, plus the time the tick and paint take.
			Thread.sleep(50);
		}catch(InterruptedException e) {
			return;
		}
	}
}

protected synchronized void paint(Graphics g) {
	g.setColor(0);
	g.fillRect(0,0,getWidth(),getHeight());
	for(int i=0;i<enemies.size();i++) {
		Enemy enemy=(Enemy)enemies.elementAt(i);
		enemy.draw(g,phase);
		// drawBlast draws through the Graphics that draw just stored
		if(destroyed.contains(enemy)) {
			// The blast is drawn over the enemy at its current position, which keeps moving each
			// tick.
			enemy.drawBlast(enemy.x,enemy.y);
		}
	}
}

protected synchronized void keyPressed(int keyCode) {
	if(keyCode>=KEY_NUM1&&keyCode<=KEY_NUM6) {
		// KEY_NUM1 to KEY_NUM6 are consecutive codes, so pressing 3 gives KEY_NUM3 minus KEY_NUM0,
		// phase 3.
		wave(keyCode-KEY_NUM0);
	}else if(keyCode==KEY_NUM0) {
		for(int i=0;i<enemies.size();i++) {
			// Finds the first enemy not yet blown up, so pressing 0 again blows up the next one.
			if(!destroyed.contains(enemies.elementAt(i))) {
				destroyed.addElement(enemies.elementAt(i));
				break;
			}
		}
	}else if(getGameAction(keyCode)==FIRE&&enemies.size()>0) {
		Enemy enemy=(Enemy)enemies.elementAt(0);
		// Enemy counts outlineCount up and never clears it, so each flash starts it again
		enemy.flashOutline=true;
		enemy.outlineCount=0;
	}
}
}
