import java.util.Random;

import javax.microedition.lcdui.Graphics;

public final class Enemy {  //This is the class for enemies

	/**
	 * Set by draw and read by drawBlast, which takes no Graphics of its own.
	 */
	Graphics g; 
	
// The type of enemy
final byte type;

byte idleFrame=30;

byte direction;

byte weaponChance;

byte moveSection; //section of movement

byte moveFrame; //the current frame of the side to side sway

// Random offset of the stop point from x 120
byte randomMove;  

// The current x and y position of the enemy
int x;
int y;

// 1 draws the first frame of the strip, otherwise the second
byte curVec;

// Ticks spent holding at the stop point, capped at 220
int counter; 

// True while the enemy is holding at its stop point
boolean	holding; 

// Animation tick for the INA sprite
byte frame;

Random random = new Random();

boolean	boo8;

// Set when the blast animation has finished
boolean	blastDone;
 
// Set once the blast reaches its fourth frame
boolean	blastAtMiddle;

byte aiChance;

byte outlineCount;	//Number of frames of flashing

boolean	flashOutline; //Set to flash the outline frame

// Which frame of the blast is currently animating
int blastCount=0;

/**
 * type is final, so even the no-argument constructor has to assign it. The result is a type 0
 * enemy at 0,0 with no stop offset.
 */
Enemy() { type = 0; }

/**
 * randomMove is computed here rather than taken from the caller. nextInt() % 30 lies in -29..29,
 * so its absolute value is 0 to 29 and the stop point is x 120 to 149.
 */
public Enemy(byte type, byte facing,int x,int y, byte curSpawnLoc, byte curVec, byte randomMove) {

this.type = type;

this.x = x;
this.y = y;

this.curVec = curVec;

this.randomMove=(byte)Math.abs(random.nextInt() % 30);
}

/**
 * This constructor leaves randomMove at 0, so the stop point is exactly 120. It also leaves curVec
 * at 0, so a BHUT draws its second frame.
 */
public Enemy(byte type,int x,int y) {
	this.type = type;
	this.x = x;
	this.y = y;
}

/**
 * Draws one enemy for the given phase and stores g for drawBlast. Each sprite image is a
 * horizontal strip of equal frames. A frame is chosen by clipping to one frame's box at x, y and
 * drawing the strip shifted left by whole frame widths. Anchor 20 is TOP|LEFT, so x and y are the
 * top left corner. Phase 1 draws only type 0 and phase 2 only types 0 and 1; other types draw
 * nothing in those phases.
 */
public final void draw(Graphics g, int phase) {
	this.g = g;

switch(phase) {

case 1: 

switch(type) {

case 0: // BHUT
		
		if (curVec==1) {
			g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
			
		// 48 by 14 is one ghost frame. Drawing at x shows frame one, x-48 frame two, and x-96 the
		// third frame, which is used for the outline flash.
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x,y,20);
		// The clip goes back to the full 240 by 320 screen after each clipped draw, so the next
		// sprite or enemy is not cut off.
		g.setClip(0,0,240,320);
		
		// Flashes the outline frame on ticks 1, 5 and 10
		if(flashOutline) {
		// outlineCount counts only while flashOutline is set and is not cleared in this class. The
		// flashes on 1, 5 and 10 and the stop at 11 depend on its value when flashOutline is turned on.
		outlineCount++;

		if(outlineCount==1||outlineCount==5||outlineCount==10) {
			g.setClip(x,y,48,14);
			g.drawImage(Sprites.ghostImage,x-96,y,20);
		}
		if(outlineCount==11) {
			flashOutline=false;
		}
		
	}
		
	g.setClip(0,0,240,320);
		}else {
			// The shadow is drawn before the clip is narrowed, so it is not cut to the sprite box.
			g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
			
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-48,y,20);
		g.setClip(0,0,240,320);
		
		// Flashes the outline frame on ticks 1, 5 and 10
		if(flashOutline) {
		outlineCount++;
		
		if(outlineCount==1||outlineCount==5||outlineCount==10) {
			g.setClip(x,y,48,14);
			g.drawImage(Sprites.ghostImage,x-96,y,20);
		}
		if(outlineCount==11) {
			flashOutline=false;
		}
					}
					
					g.setClip(0,0,240,320);
		}
	 
	break;
}

break;


case 2: 

	switch(type) {
	case 0: // BHUT
		
	if (curVec==1) {
		g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
		
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.ghostImage,x,y,20);
	g.setClip(0,0,240,320);
	
	// Flashes the outline frame on ticks 1, 5 and 10
	if(flashOutline) {
	outlineCount++;

	if(outlineCount==1||outlineCount==5||outlineCount==10) {
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-96,y,20);
	}
	if(outlineCount==11) {
		flashOutline=false;
	}
	
}
	
	g.setClip(0,0,240,320);
}else {
	g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.ghostImage,x-48,y,20);
	g.setClip(0,0,240,320);
	
	// Flashes the outline frame on ticks 1, 5 and 10
	if(flashOutline) {
	outlineCount++;
	
	if(outlineCount==1||outlineCount==5||outlineCount==10) {
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-96,y,20);
	}
	if(outlineCount==11) {
		flashOutline=false;
	}
				}
				
				g.setClip(0,0,240,320);
	}
 
		break;
		
	case 1: // NOTE
		// The NOTE shadow sits 41 pixels right of x (48 - 7), while the ghost's sits 2 pixels
		// right.
		g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);

		g.setClip(x,y,48,14);

		g.drawImage(Sprites.noteImage,x,y,20);
		
		g.setClip(0,0,240,320);
		
		if(flashOutline) {
			outlineCount++;
			
			if(outlineCount==1||outlineCount==5||outlineCount==10) {
				g.setClip(x,y,48,14);
				// For the NOTE the outline flash is its second frame, at x-48, not a third frame.
				g.drawImage(Sprites.noteImage,x-48,y,20);
			}
			if(outlineCount==11) {
				flashOutline=false;
			}
			
		}
		
		g.setClip(0,0,240,320);
		break;
	}

break;
	
	
case 3: 

	switch(type) {
		case 0: // BHUT
		
		if (curVec==1) {
			// From phase 3 on the clip is also reset before the shadow, so the shadow does not
			// depend on whatever clip the previous draw call left.
			g.setClip(0,0,240,320);
			g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
			
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x,y,20);
		g.setClip(0,0,240,320);
		
		// Flashes the outline frame on ticks 1, 5 and 10
		if(flashOutline) {
		outlineCount++;

		if(outlineCount==1||outlineCount==5||outlineCount==10) {
			g.setClip(x,y,48,14);
			g.drawImage(Sprites.ghostImage,x-96,y,20);
		}
		if(outlineCount==11) {
			flashOutline=false;
		}
		
}
		
		g.setClip(0,0,240,320);
	}else {
		g.setClip(0,0,240,320);
		g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
		
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-48,y,20);
		g.setClip(0,0,240,320);
		
		// Flashes the outline frame on ticks 1, 5 and 10
		if(flashOutline) {
		outlineCount++;
		
		if(outlineCount==1||outlineCount==5||outlineCount==10) {
			g.setClip(x,y,48,14);
			g.drawImage(Sprites.ghostImage,x-96,y,20);
		}
		if(outlineCount==11) {
			flashOutline=false;
		}
					}
					
					g.setClip(0,0,240,320);
	}
				
	break;
		
	case 1: // NOTE

		g.setClip(0,0,240,320);
		g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);

		g.setClip(x,y,48,14);

		g.drawImage(Sprites.noteImage,x,y,20);
		
		g.setClip(0,0,240,320);
		
		// Flashes the outline frame on ticks 1, 5 and 10
		if(flashOutline) {
			outlineCount++;
			
			if(outlineCount==1||outlineCount==5||outlineCount==10) {
				g.setClip(x,y,48,14);
				g.drawImage(Sprites.noteImage,x-48,y,20);
			}
			if(outlineCount==11) {
				flashOutline=false;
			}
			
				}
		break;
		
	case 2: // INA 

		// frame starts at 0 and goes up by one after each draw. Values up to 2 show the first 45
		// by 26 frame, 3 to 6 show the second, and 7 shows the second once more and resets. After
		// the first pass this gives a 7 tick loop: 2 ticks on frame one and 5 on frame two.
		if(frame <= 2) {
		
		g.setClip(0,0,240,320);
		
		g.setClip(x,y,45,26);
		g.drawImage(Sprites.inaImage,x,y,20);
		
		g.setClip(0,0,240,320);
	}
		else if(frame <= 6) {
	
		g.setClip(0,0,240,320);
		
		g.setClip(x,y,45,26);
		g.drawImage(Sprites.inaImage,x-45,y,20);
		
		g.setClip(0,0,240,320);
		
		}	
		else {	
			
			g.setClip(0,0,240,320);
			
			g.setClip(x,y,45,26);
			g.drawImage(Sprites.inaImage,x-45,y,20);
			
			frame=0;
		}
	
		frame++;
	break;
	
	// Type 3 uses the NOTE image and shadow but has no outline flash.
	case 3:

	g.setClip(0,0,240,320);
	
	g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.noteImage,x,y,20);
	
	g.setClip(0,0,240,320);
	
	break;
}
break;

case 4:
switch(type) {
	case 0: // BHUT
	
if (curVec==1) {
	g.setClip(0,0,240,320);
	g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.ghostImage,x,y,20);
	g.setClip(0,0,240,320);
	
	// Flashes the outline frame on ticks 1, 5 and 10
	if(flashOutline) {
	outlineCount++;

	if(outlineCount==1||outlineCount==5||outlineCount==10) {
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-96,y,20);
	}
	if(outlineCount==11) {
		flashOutline=false;
	}
	
}
	
	g.setClip(0,0,240,320);
}else {
	g.setClip(0,0,240,320);
	g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.ghostImage,x-48,y,20);
	g.setClip(0,0,240,320);
	
	// Flashes the outline frame on ticks 1, 5 and 10
	if(flashOutline) {
	outlineCount++;
	
	if(outlineCount==1||outlineCount==5||outlineCount==10) {
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-96,y,20);
	}
	if(outlineCount==11) {
		flashOutline=false;
	}
				}
				
				g.setClip(0,0,240,320);
}

		break;
		
	case 1: // NOTE

		g.setClip(0,0,240,320);
		g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);

		g.setClip(x,y,48,14);

		g.drawImage(Sprites.noteImage,x,y,20);
		
		g.setClip(0,0,240,320);
		
		// Flashes the outline frame on ticks 1, 5 and 10
		if(flashOutline) {
			outlineCount++;
			
			if(outlineCount==1||outlineCount==5||outlineCount==10) {
				g.setClip(x,y,48,14);
				g.drawImage(Sprites.noteImage,x-48,y,20);
			}
			if(outlineCount==11) {
				flashOutline=false;
			}
			
		}
		break;
		
	case 2: // INA 

		if(frame <= 2) {
		
		g.setClip(0,0,240,320);
		
		g.setClip(x,y,45,26);
		g.drawImage(Sprites.inaImage,x,y,20);
		
		g.setClip(0,0,240,320);
	}
		else if(frame <= 6) {
	
		g.setClip(0,0,240,320);
		
		g.setClip(x,y,45,26);
		g.drawImage(Sprites.inaImage,x-45,y,20);
		
		g.setClip(0,0,240,320);
		
		}	
		else {	
			
			g.setClip(0,0,240,320);
			
			g.setClip(x,y,45,26);
			g.drawImage(Sprites.inaImage,x-45,y,20);
			
			frame=0;
		}
	
		frame++;
	break;
	
case 3:
	
	g.setClip(0,0,240,320);
	
	g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.noteImage,x,y,20);
	
	g.setClip(0,0,240,320);
	
	break;
}
break;

case 5:
switch(type) {
	case 0: // BHUT
	
if (curVec==1) {
	g.setClip(0,0,240,320);
	g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.ghostImage,x,y,20);
	g.setClip(0,0,240,320);
	
	// Flashes the outline frame on ticks 1, 5 and 10
	if(flashOutline) {
	outlineCount++;

	if(outlineCount==1||outlineCount==5||outlineCount==10) {
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-96,y,20);
	}
	if(outlineCount==11) {
		flashOutline=false;
	}
	
}
	
	g.setClip(0,0,240,320);
}else {
	g.setClip(0,0,240,320);
	g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.ghostImage,x-48,y,20);
	g.setClip(0,0,240,320);
	
	// Flashes the outline frame on ticks 1, 5 and 10
	if(flashOutline) {
	outlineCount++;
	
	if(outlineCount==1||outlineCount==5||outlineCount==10) {
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-96,y,20);
	}
	if(outlineCount==11) {
		flashOutline=false;
	}
				}
				
				g.setClip(0,0,240,320);
}
		break;
		
	case 1: // NOTE

		g.setClip(0,0,240,320);
		g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);

		g.setClip(x,y,48,14);

		g.drawImage(Sprites.noteImage,x,y,20);
		
		g.setClip(0,0,240,320);
		
		// Flashes the outline frame on ticks 1, 5 and 10
		if(flashOutline) {
			outlineCount++;
			
			if(outlineCount==1||outlineCount==5||outlineCount==10) {
				g.setClip(x,y,48,14);
				g.drawImage(Sprites.noteImage,x-48,y,20);
			}
			if(outlineCount==11) {
				flashOutline=false;
			}
			
		}
		break;
		
	case 2: // INA 

	g.setClip(0,0,240,320);
		// In phases 5 and 6 INA uses inaImage3, with 67 by 28 frames drawn 10 pixels lower. Up to
		// 6 shows frame one, 7 to 12 frame two, and 13 shows frame two and resets. That makes a 13
		// tick loop of 6 ticks and 7 ticks.
		if(frame <= 6) {
		
		g.setClip(0,0,240,320);
		
		g.setClip(x,y+10,67,28);
		g.drawImage(Sprites.inaImage3,x,y+10,20);
		
		g.setClip(0,0,240,320);
	}
		else if(frame <= 12) {
	
		g.setClip(0,0,240,320);
		
		g.setClip(x,y+10,67,28);
		g.drawImage(Sprites.inaImage3,x-67,y+10,20);
		
		g.setClip(0,0,240,320);
		
		}	
		else {	
			
			g.setClip(0,0,240,320);
			
			g.setClip(x,y+10,67,28);
			g.drawImage(Sprites.inaImage3,x-67,y+10,20);
			
			frame=0;
		}
	
		frame++;
	break;
	
case 3:
	
	g.setClip(0,0,240,320);
	
	g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.noteImage,x,y,20);
	
	g.setClip(0,0,240,320);
	
	break;
}
break;

case 6:
switch(type) {
	case 0: // BHUT
	
if (curVec==1) {
	g.setClip(0,0,240,320);
	g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.ghostImage,x,y,20);
	g.setClip(0,0,240,320);
	
	// Flashes the outline frame on ticks 1, 5 and 10
	if(flashOutline) {
	outlineCount++;

	if(outlineCount==1||outlineCount==5||outlineCount==10) {
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-96,y,20);
	}
	if(outlineCount==11) {
		flashOutline=false;
	}
	
}
	
	g.setClip(0,0,240,320);
}else {
	g.setClip(0,0,240,320);
	g.drawImage(Sprites.shadowImage,x+2+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.ghostImage,x-48,y,20);
	g.setClip(0,0,240,320);
	
	// Flashes the outline frame on ticks 1, 5 and 10
	if(flashOutline) {
	outlineCount++;
	
	if(outlineCount==1||outlineCount==5||outlineCount==10) {
		g.setClip(x,y,48,14);
		g.drawImage(Sprites.ghostImage,x-96,y,20);
	}
	if(outlineCount==11) {
		flashOutline=false;
	}
				}
				
				g.setClip(0,0,240,320);
}
		break;
		
	case 1: // NOTE

		g.setClip(0,0,240,320);
		g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);

		g.setClip(x,y,48,14);

		g.drawImage(Sprites.noteImage,x,y,20);
		
		g.setClip(0,0,240,320);
		
		// Flashes the outline frame on ticks 1, 5 and 10
		if(flashOutline) {
			outlineCount++;
			
			if(outlineCount==1||outlineCount==5||outlineCount==10) {
				g.setClip(x,y,48,14);
				g.drawImage(Sprites.noteImage,x-48,y,20);
			}
			if(outlineCount==11) {
				flashOutline=false;
			}
			
		}
		break;
		
	case 2: // INA 

	g.setClip(0,0,240,320);
		if(frame <= 6) {
		
		g.setClip(0,0,240,320);
		
		g.setClip(x,y+10,67,28);
		g.drawImage(Sprites.inaImage3,x,y+10,20);
		
		g.setClip(0,0,240,320);
	}
		else if(frame <= 12) {
	
		g.setClip(0,0,240,320);
		
		g.setClip(x,y+10,67,28);
		g.drawImage(Sprites.inaImage3,x-67,y+10,20);
		
		g.setClip(0,0,240,320);
		
		}	
		else {	
			
			g.setClip(0,0,240,320);
			
			g.setClip(x,y+10,67,28);
			g.drawImage(Sprites.inaImage3,x-67,y+10,20);
			
			frame=0;
		}
	
		frame++;
	break;

case 3:
	
	g.setClip(0,0,240,320);
	
	g.drawImage(Sprites.shadowImage,x+48-7+Sprites.shadowOffsetX,y+10,20);
	
	g.setClip(x,y,48,14);
	g.drawImage(Sprites.noteImage,x,y,20);
	
	g.setClip(0,0,240,320);
	
	break;
}
break;
}
}

// Draws the current frame of the blast, shifted 10 pixels to the right
final synchronized void drawBlast(int x, int y) {
// Only the local copy is shifted, so the caller's values are unchanged and every frame lands 10
// pixels right of the point passed in.
x+=10; 

// This method draws through the Graphics saved by the last draw call, so draw must have run at
// least once first. A null g throws here, the catch below prints it, and blastCount is then not
// advanced, so the same frame is tried again on the next call.
try {

// blastCount picks one of six frames, 0 to 5, so every Sprites blast array needs at least six
// entries. The clip box is the frame's size placed at the origin offset, and the strip is drawn
// shifted left and up by the frame's position, so only that frame shows inside the box.
if(blastCount==0) {


g.setClip(x-Sprites.blastOriginX[blastCount],y-Sprites.blastOriginY[blastCount],Sprites.blastClipW[blastCount],Sprites.blastClipH[blastCount]);
g.drawImage(Sprites.blastImage,x-Sprites.blastDrawX[blastCount]-Sprites.blastOriginX[blastCount],y-Sprites.blastDrawY[blastCount]-Sprites.blastOriginY[blastCount],20);

g.setClip(0,0,240,320);
}
else if(blastCount==1) {
g.setClip(x-Sprites.blastOriginX[blastCount],y-Sprites.blastOriginY[blastCount],Sprites.blastClipW[blastCount],Sprites.blastClipH[blastCount]);
g.drawImage(Sprites.blastImage,x-Sprites.blastDrawX[blastCount]-Sprites.blastOriginX[blastCount],y-Sprites.blastDrawY[blastCount]-Sprites.blastOriginY[blastCount],20);
g.setClip(0,0,240,320);

}

else if(blastCount==2) {
g.setClip(x-Sprites.blastOriginX[blastCount],y-Sprites.blastOriginY[blastCount],Sprites.blastClipW[blastCount],Sprites.blastClipH[blastCount]);
g.drawImage(Sprites.blastImage,x-Sprites.blastDrawX[blastCount]-Sprites.blastOriginX[blastCount],y-Sprites.blastDrawY[blastCount]-Sprites.blastOriginY[blastCount],20);
g.setClip(0,0,240,320);

}
else if(blastCount==3) {
g.setClip(x-Sprites.blastOriginX[blastCount],y-Sprites.blastOriginY[blastCount],Sprites.blastClipW[blastCount],Sprites.blastClipH[blastCount]);
g.drawImage(Sprites.blastImage,x-Sprites.blastDrawX[blastCount]-Sprites.blastOriginX[blastCount],y-Sprites.blastDrawY[blastCount]-Sprites.blastOriginY[blastCount],20);
g.setClip(0,0,240,320);
blastAtMiddle=true;
}
else if(blastCount==4) {
g.setClip(x-Sprites.blastOriginX[blastCount],y-Sprites.blastOriginY[blastCount],Sprites.blastClipW[blastCount],Sprites.blastClipH[blastCount]);
g.drawImage(Sprites.blastImage,x-Sprites.blastDrawX[blastCount]-Sprites.blastOriginX[blastCount],y-Sprites.blastDrawY[blastCount]-Sprites.blastOriginY[blastCount],20);
g.setClip(0,0,240,320);
}
else if(blastCount==5) {
g.setClip(x-Sprites.blastOriginX[blastCount],y-Sprites.blastOriginY[blastCount],Sprites.blastClipW[blastCount],Sprites.blastClipH[blastCount]);
g.drawImage(Sprites.blastImage,x-Sprites.blastDrawX[blastCount]-Sprites.blastOriginX[blastCount],y-Sprites.blastDrawY[blastCount]-Sprites.blastOriginY[blastCount],20);
g.setClip(0,0,240,320);
// Setting -1 makes the increment below land on 0, so the next call starts the blast again.
// blastDone stays true and is not cleared in this class.
blastCount=-1;
blastDone=true;
}

// This also runs after the last frame, so one full blast takes six calls.
blastCount++;
}catch(Exception e) {

System.out.println("Error in blast ------ "+e+" --------  "+blastCount);

}

}



/**
 * Advances one tick of movement. The phase decides which types move and how fast: phase 1 moves
 * only type 0 and phase 2 only types 0 and 1. A BHUT or NOTE moves only while moveSection is 0;
 * any other value leaves it in place.
 */
public final void move(int phase)  {	

switch(phase){
case 1:
	
	switch(type) {
		case 0: //BHUT
			
			switch(moveSection) {
			case 0: //MOVES
				
			// The stop point is 120+randomMove, from 120 to 149. Steps of 2 can land one pixel
			// past it: with a stop of 125, an enemy at 126 moves to 124, which the <= tests below
			// still catch.
			if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
				// The reverse equal to is so that if it hits the mark in between that it will have skipped it
				
				x-=2; //Decreases the x coordinate by 2 (Moves forward)
				}
			
			// Counting starts on the same tick the enemy reaches the stop point. The counter!=220
			// test stops counting once the cap is reached, so holding is set true only during the 220
			// ticks of holding.
			if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
				counter++;
				holding=true;

				// On the tick counter reaches 220 the block below also runs, so holding goes true and
				// then false, and the enemy moves off in that same tick.
				if (counter>=220) {
					counter=220;}
				}
			// Because counter stays at 220, from here on the enemy moves 2 left every tick and
			// never holds again.
			if (counter >=220)  {  //If the counter is equal to or greater than 220
				x-=2; //Decreases the x coordinate by 2 (Moves forward)
				holding=false;
				}
			
			// The sway runs whenever x is at or past the stop point, so it keeps going after
			// release. Over one cycle x goes -1 at frames 3 and 6, +1 at 9, 12, 15 and 18, and -1
			// at 21 and 24. The net change is zero and the enemy is never more than 2 pixels off
			// its path.
			if(x <=120+randomMove) {
				if(moveFrame==3||moveFrame==6) {
					x--;
				}else if(moveFrame==9||moveFrame==12) {
					x++;
				}else if(moveFrame==15||moveFrame==18) {
					x++;
				}else if(moveFrame==21||moveFrame==24) {
					x--;
				}else if(moveFrame==27){
					// Reset to 0 and then incremented to 1, so after the first pass the cycle runs
					// over frames 1 to 27, which is 27 ticks.
					moveFrame=0;
				}
				moveFrame++;
			}
			break;
		}
		break;
	}
break;
	
case 2:	
	switch(type) {
	case 0: //BHUT
		
	switch(moveSection) {
	case 0: //MOVES
		
	if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
		// The reverse equal to is so that if it hits the mark in between that it will have skipped it
		
		x-=2; //Decreases the x coordinate by 2 (Moves forward)
		}
	
	if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
		counter++;
		holding=true;

		if (counter>=220) {
			counter=220;}
		}
	if (counter >=220)  {  //If the counter is equal to or greater than 220
		x-=2; //Decreases the x coordinate by 2 (Moves forward)
		holding=false;
		}
	
	if(x <=120+randomMove) {
		if(moveFrame==3||moveFrame==6) {
			x--;
		}else if(moveFrame==9||moveFrame==12) {
			x++;
		}else if(moveFrame==15||moveFrame==18) {
			x++;
		}else if(moveFrame==21||moveFrame==24) {
			x--;
		}else if(moveFrame==27){
			moveFrame=0;
		}
		moveFrame++;
	}
	break;
}
break;

case 1: //NOTE
	
switch(moveSection) {
case 0: //MOVES
	
if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
	// The reverse equal to is so that if it hits the mark in between that it will have skipped it
	
	x-=2; //Decreases the x coordinate by 2 (Moves forward)
	}

if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
	counter++;
	holding=true;

	if (counter>=220) {
		counter=220;}
	}
if (counter >=220)  {  //If the counter is equal to or greater than 220
	x-=2; //Decreases the x coordinate by 2 (Moves forward)
	holding=false;
	}

// A NOTE uses the same sway but on y, so it bobs up and down while x follows the same stop and
// hold path as a BHUT.
if(x <=120+randomMove) {
	if(moveFrame==3||moveFrame==6) {
		y--;
	}else if(moveFrame==9||moveFrame==12) {
		y++;
	}else if(moveFrame==15||moveFrame==18) {
		y++;
	}else if(moveFrame==21||moveFrame==24) {
		y--;
	}else if(moveFrame==27){
		moveFrame=0;
	}
	moveFrame++;
}
break;
}
break;
	}

	break;
	
case 3:
	
	switch(type) {
	case 0: //BHUT
		
	switch(moveSection) {
	case 0: //MOVES
		
	if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
		// The reverse equal to is so that if it hits the mark in between that it will have skipped it
		
		x-=2; //Decreases the x coordinate by 2 (Moves forward)
		}
	
	if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
		counter++;
		holding=true;

		if (counter>=220) {
			counter=220;}
		}
	if (counter >=220)  {  //If the counter is equal to or greater than 220
		x-=2; //Decreases the x coordinate by 2 (Moves forward)
		holding=false;
		}
	
	if(x <=120+randomMove) {
		if(moveFrame==3||moveFrame==6) {
			x--;
		}else if(moveFrame==9||moveFrame==12) {
			x++;
		}else if(moveFrame==15||moveFrame==18) {
			x++;
		}else if(moveFrame==21||moveFrame==24) {
			x--;
		}else if(moveFrame==27){
			moveFrame=0;
		}
		moveFrame++;
	}
	break;
}
break;

case 1: //NOTE
	
switch(moveSection) {
case 0: //MOVES
	
if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
	// The reverse equal to is so that if it hits the mark in between that it will have skipped it
	
	x-=2; //Decreases the x coordinate by 2 (Moves forward)
	}

if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
	counter++;
	holding=true;

	if (counter>=220) {
		counter=220;}
	}
if (counter >=220)  {  //If the counter is equal to or greater than 220
	x-=2; //Decreases the x coordinate by 2 (Moves forward)
	holding=false;
	}

if(x <=120+randomMove) {
	if(moveFrame==3||moveFrame==6) {
		y--;
	}else if(moveFrame==9||moveFrame==12) {
		y++;
	}else if(moveFrame==15||moveFrame==18) {
		y++;
	}else if(moveFrame==21||moveFrame==24) {
		y--;
	}else if(moveFrame==27){
		moveFrame=0;
	}
	moveFrame++;
}
break;
}
break;
	
	case 2: //INA
		
		// INA never stops or holds. It drifts 1 pixel left per tick in phases 3 and 4 and 2 pixels
		// per tick in phases 5 and 6.
		x--;
		break;
		
	case 3:
	
		// Type 3 moves 10 pixels left per tick with no hold and no sway.
		x-=10;
		break;
	}

	break;
		
	case 4:
		switch(type) {
		case 0: //BHUT
			
		switch(moveSection) {
		case 0: //MOVES
			
		if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
			// The reverse equal to is so that if it hits the mark in between that it will have skipped it
			
			x-=2; //Decreases the x coordinate by 2 (Moves forward)
			}
		
		if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
			counter++;
			holding=true;

			if (counter>=220) {
				counter=220;}
			}
		if (counter >=220)  {  //If the counter is equal to or greater than 220
			x-=2; //Decreases the x coordinate by 2 (Moves forward)
			holding=false;
			}
		
		if(x <=120+randomMove) {
			if(moveFrame==3||moveFrame==6) {
				x--;
			}else if(moveFrame==9||moveFrame==12) {
				x++;
			}else if(moveFrame==15||moveFrame==18) {
				x++;
			}else if(moveFrame==21||moveFrame==24) {
				x--;
			}else if(moveFrame==27){
				moveFrame=0;
			}
			moveFrame++;
		}
		break;
	}
	break;
	
	case 1: //NOTE
		
	switch(moveSection) {
	case 0: //MOVES
		
	if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
		// The reverse equal to is so that if it hits the mark in between that it will have skipped it
		
		x-=2; //Decreases the x coordinate by 2 (Moves forward)
		}
	
	if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
		counter++;
		holding=true;

		if (counter>=220) {
			counter=220;}
		}
	if (counter >=220)  {  //If the counter is equal to or greater than 220
		x-=2; //Decreases the x coordinate by 2 (Moves forward)
		holding=false;
		}
	
	if(x <=120+randomMove) {
		if(moveFrame==3||moveFrame==6) {
			y--;
		}else if(moveFrame==9||moveFrame==12) {
			y++;
		}else if(moveFrame==15||moveFrame==18) {
			y++;
		}else if(moveFrame==21||moveFrame==24) {
			y--;
		}else if(moveFrame==27){
			moveFrame=0;
		}
		moveFrame++;
	}
	break;
}
	break;
	
		case 2: //INA
			
			x--;
			break;
			
		case 3:
		
			x-=10;
			break;
	}

	break;
			
		case 5:
			switch(type) {
			case 0: //BHUT
				
			switch(moveSection) {
			case 0: //MOVES
				
			if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
				// The reverse equal to is so that if it hits the mark in between that it will have skipped it
				
				x-=2; //Decreases the x coordinate by 2 (Moves forward)
				}
			
			if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
				counter++;
				holding=true;

				if (counter>=220) {
					counter=220;}
				}
			if (counter >=220)  {  //If the counter is equal to or greater than 220
				x-=2; //Decreases the x coordinate by 2 (Moves forward)
				holding=false;
				}
			
			if(x <=120+randomMove) {
				if(moveFrame==3||moveFrame==6) {
					x--;
				}else if(moveFrame==9||moveFrame==12) {
					x++;
				}else if(moveFrame==15||moveFrame==18) {
					x++;
				}else if(moveFrame==21||moveFrame==24) {
					x--;
				}else if(moveFrame==27){
					moveFrame=0;
				}
				moveFrame++;
			}
			break;
		}

		break;
		
		case 1: //NOTE
			
		switch(moveSection) {
		case 0: //MOVES
			
		if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
			// The reverse equal to is so that if it hits the mark in between that it will have skipped it
			
			x-=2; //Decreases the x coordinate by 2 (Moves forward)
			}
		
		if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
			counter++;
			holding=true;

			if (counter>=220) {
				counter=220;}
			}
		if (counter >=220)  {  //If the counter is equal to or greater than 220
			x-=2; //Decreases the x coordinate by 2 (Moves forward)
			holding=false;
			}
		
		if(x <=120+randomMove) {
			if(moveFrame==3||moveFrame==6) {
				y--;
			}else if(moveFrame==9||moveFrame==12) {
				y++;
			}else if(moveFrame==15||moveFrame==18) {
				y++;
			}else if(moveFrame==21||moveFrame==24) {
				y--;
			}else if(moveFrame==27){
				moveFrame=0;
			}
			moveFrame++;
		}
		break;
	}
		break;
			
		case 2: //INA
				
				x-=2;
				break;
				
		case 3:
	
				x-=10;
				break;
		}

			break;
				
		case 6:
			switch(type) {
			case 0: //BHUT
				
			switch(moveSection) {
			case 0: //MOVES
				
			if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
				// The reverse equal to is so that if it hits the mark in between that it will have skipped it
				
				x-=2; //Decreases the x coordinate by 2 (Moves forward)
				}
			
			if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
				counter++;
				holding=true;

				if (counter>=220) {
					counter=220;}
				}
			if (counter >=220)  {  //If the counter is equal to or greater than 220
				x-=2; //Decreases the x coordinate by 2 (Moves forward)
				holding=false;
				}
			
			if(x <=120+randomMove) {
				if(moveFrame==3||moveFrame==6) {
					x--;
				}else if(moveFrame==9||moveFrame==12) {
					x++;
				}else if(moveFrame==15||moveFrame==18) {
					x++;
				}else if(moveFrame==21||moveFrame==24) {
					x--;
				}else if(moveFrame==27){
					moveFrame=0;
				}
				moveFrame++;
			}
			break;
		}
		break;
		
		case 1: //NOTE

    switch(moveSection) {
    case 0: //MOVES
	
if (x >=120+randomMove)  {	//If the x coordinate is equal to or greater than 120 plus the random offset
	// The reverse equal to is so that if it hits the mark in between that it will have skipped it
	
	x-=2; //Decreases the x coordinate by 2 (Moves forward)
	}

if (x <=120+randomMove&&counter!=220) {  //If the x coordinate is at or past the stop point and the counter isn't 220
	counter++;
	holding=true;

	if (counter>=220) {
		counter=220;}
	}
if (counter >=220)  {  //If the counter is equal to or greater than 220
	x-=2; //Decreases the x coordinate by 2 (Moves forward)
	holding=false;
	}

if(x <=120+randomMove) {
	if(moveFrame==3||moveFrame==6) {
		y--;
	}else if(moveFrame==9||moveFrame==12) {
		y++;
	}else if(moveFrame==15||moveFrame==18) {
		y++;
	}else if(moveFrame==21||moveFrame==24) {
		y--;
	}else if(moveFrame==27){
		moveFrame=0;
	}
	moveFrame++;
}
break;
}
		break;
				
		case 2: //INA
					
					x-=2;
					break;
					
		case 3:
		
					x-=10;
					break;
			}
break;
}
}
}
