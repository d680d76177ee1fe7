/*
 * Holds the images and the blast frame table that every enemy shares. Each image is loaded by the
 * class's static initialiser, and a resource that fails to load leaves its field null after a
 * printed message.
 */
import javax.microedition.lcdui.Image;

/**
 * The images and blast frame layout that Enemy draws with, loaded once when Enemy first reads
 * this class. The art in the resources is placeholder: each frame is one flat colour, sized to
 * the frames that Enemy clips out of it.
 */
public final class Sprites {

// Added to the x of every shadow
static final int shadowOffsetX=0;

static final Image shadowImage=load("/shadow.png");

// Three 48 by 14 frames side by side: frame one, frame two and the outline
static final Image ghostImage=load("/ghost.png");

// Two 48 by 14 frames: the frame and the outline
static final Image noteImage=load("/note.png");

// Two 45 by 26 frames
static final Image inaImage=load("/ina.png");

// Two 67 by 28 frames, drawn in phases 5 and 6
static final Image inaImage3=load("/ina3.png");

// Six square frames side by side in one strip, growing up to the fourth and shrinking after it
static final Image blastImage=load("/blast.png");

// For each blast frame: its size, where its box sits from the point drawBlast is given (the box
// starts at x-blastOriginX, y-blastOriginY, so each frame is centred on the point), and where
// the frame lies in the strip.
static final int[] blastClipW={16,24,32,40,32,24};
static final int[] blastClipH={16,24,32,40,32,24};
static final int[] blastOriginX={8,12,16,20,16,12};
static final int[] blastOriginY={8,12,16,20,16,12};
/**
 * Each strip position is the sum of the widths before it: 0, 16, 16+24=40, 40+32=72, 72+40=112,
 * 112+32=144.
 */
static final int[] blastDrawX={0,16,40,72,112,144};
static final int[] blastDrawY={0,0,0,0,0,0};

private static Image load(String name) {
	try {
		// The leading slash makes the name a path from the root of the MIDlet's resources.
		return Image.createImage(name);
	}catch(Exception e) {
		System.out.println("Error in sprites ------ "+e+" --------  "+name);
		// Returning null instead of throwing lets the other images in the static initialiser still
		// load.
		return null;
	}
}
}
