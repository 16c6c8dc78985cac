/*
 * Main activity of a card solitaire game built on AndEngine. It creates the engine with a
 * landscape camera, then loads menu, background, card, keyboard, particle, font and sound
 * resources, then builds a menu scene and a game scene with a background sprite and 156 card
 * sprites that are handed to a GameBoard. The game scene also gets a TouchHandler and a
 * 0.02-second timer with a ResetCallback. Static helpers take the activity as a parameter and
 * change its shared fields: phase for the fireworks steps, state for the zoom, and speed and
 * particleSize for the particles. The loading flag stays true until the game scene is built, so
 * onKeyDown ignores keys until then.
 */
package com.bradeza.reussite;

import android.graphics.Color;
import android.graphics.Typeface;
import android.opengl.GLES10;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import org.anddev.andengine.d.d.b.b_2;
import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Passes itself as a b_2 to the menu scene in c(), so the menu-item override below receives the
 * item clicks.
 */
public class reussite extends BaseGameActivity implements b_2, org.anddev.andengine.d.d.d {
	ArrayList<org.anddev.andengine.d.d.e> savedTouchAreas=new ArrayList<org.anddev.andengine.d.d.e>();
	/**
	 * Filled in c() with 78 face sprites at indices 0 to 77, then 78 back sprites at 78 to 155,
	 * and then handed to GameBoard.
	 */
	ArrayList<DragSprite> cardSprites=new ArrayList<DragSprite>();
	
	/**
	 * Used as the colour of all three fonts.
	 */
	private int textColor=Color.WHITE;
	/**
	 * Picks the background file, so the default 0 loads backgroundhd0.jpg.
	 */
	private int backgroundIndex=0;
	private boolean busy = false;
	//flags
	boolean repeatFireworks = false;
	
	/**
	 * Fireworks step: 0 means idle, 3 means armed, 4 means launched. The restart menu item sets it
	 * back to 0 and restartFireworks sets it to 3.
	 */
	int phase = 0;

	/**
	 * Set to 1 by zoomOnTouch and to 0 by resetZoomState.
	 */
	int state = 0;
	
	private String label = "";
	
	//rendu texte // labels
	private org.anddev.andengine.opengl.b.a[] fonts = new org.anddev.andengine.opengl.b.a[3];
	private c_2[] fontTextures = new c_2[3];
	private org.anddev.andengine.d.g.a[] labels= new org.anddev.andengine.d.g.a[4];
	
	
	//scene de fond
	private a_2[] backgroundTextures = new a_2[1];
	private org.anddev.andengine.opengl.c.d.b[] backgroundRegions = new org.anddev.andengine.opengl.c.d.b[1];
    private DragSprite[] backgroundSprites=new DragSprite[1];
	
	
	//scene de jeu
	private a_2[] cardTextures = new a_2[79];
	/**
	 * Holds 79 slots: 78 faces (four suits of 14 plus 22 in the Atout row) and the card back at
	 * index 78.
	 */
	private org.anddev.andengine.opengl.c.d.b[] cardRegions = new org.anddev.andengine.opengl.c.d.b[79];
	
	//rendu des touches caractères
	private c_2[] keyboardTextures= new c_2[32];
	/**
	 * Slot 0 holds the whole keyboard image and slots 1 to 31 hold the single keys.
	 */
	private org.anddev.andengine.opengl.c.d.b[] keyboardRegions = new org.anddev.andengine.opengl.c.d.b[32];
    private DragSprite[] keyboardSprites=new DragSprite[32];
    
	private a_2[] validateTexture= new a_2[1];
	private org.anddev.andengine.opengl.c.d.b[] validateRegion = new org.anddev.andengine.opengl.c.d.b[1];
    private DragSprite[] validateSprites=new DragSprite[1];

	private a_2 menuTexture= null;
	protected org.anddev.andengine.opengl.c.d.b quitRegion;
	protected org.anddev.andengine.opengl.c.d.b restartRegion;
	protected org.anddev.andengine.d.d.b.a_2 menuScene;
	
	org.anddev.andengine.d.d.b_2 gameScene;
	org.anddev.andengine.c.a.c camera;
	
	//sons
    private org.anddev.andengine.a.b.a[] sounds=new org.anddev.andengine.a.b.a[5];

    //gestion
    private SaveData helper = new SaveData();

    /*
     * Zoom sur le point touché, centre de la caméra borné au plateau.
     */
	static void zoomOnTouch(reussite activity, org.anddev.andengine.e.a.a_2 touchEvent) {
		// Marks the activity as zoomed before the camera is moved.
		activity.state = 1;
		float x = touchEvent.b();
		float y = touchEvent.c();
		// Clamps the touch point to x in 320..960 and y in 200..600. For example, a touch at (100,
		// 700) becomes (320, 600).
		if (x < 320.0F)
			x = 320.0F;
		if (x > 960.0F)
			x = 960.0F;
		if (y < 200.0F)
			y = 200.0F;
		if (y > 600.0F)
			y = 600.0F;
		// The clamped point is passed to the camera, followed by the factor 2.0F.
		activity.camera.b(x, y);
		activity.camera.b(2.0F);
	}

	static void resetZoomState(reussite activity) {
		activity.state = 0;
	}

    /*
     * Procedure : loadCardTextures
     * Parametre : RAS
     * Descriptif: Charge les textures des cartes pour les figures et pour le verso.
     */
	private void loadCardTextures () {
		int nbre_ligne = 5, i, j,index=0;
		int[] card_par_ligne = new int[5];
		card_par_ligne = new int[] {
			15, 15, 15, 15, 23		
		};
		
		
		
		// Each row i is one folder: Coeur, Carreau, Pic, Trefle, then Atout. Because j starts at 1
		// and stops before the count, suit rows load 1.png to 14.png and the Atout row loads 1.png
		// to 22.png, so index runs from 0 to 77.
		for ( i = 0 ; i < nbre_ligne ; i++ ){
			for ( j = 1 ; j < card_par_ligne[i] ; j++ ) {
				
				// The folder is set only once per row, on its first card, and the later calls in
				// that row use that folder.
				if ( j == 1){
					switch ( i ){
						case 0 : org.anddev.andengine.opengl.c.a.a.b.a("gfx/CardHD/Coeur/"); 
										break;
						case 1 : org.anddev.andengine.opengl.c.a.a.b.a("gfx/CardHD/Carreau/"); 
										break;
						case 2 : org.anddev.andengine.opengl.c.a.a.b.a("gfx/CardHD/Pic/"); 
										break;
						case 3 : org.anddev.andengine.opengl.c.a.a.b.a("gfx/CardHD/Trefle/"); 
										break;
						case 4 : org.anddev.andengine.opengl.c.a.a.b.a("gfx/CardHD/Atout/"); 
										break;
	
					}
				}

				
				// For example, j = 7 gives "7.png".
				String fileName = String.format("%d", j) + ".png";
									
				// Each card gets its own 128x256 texture rather than sharing an atlas.
				this.cardTextures[index]=new a_2(128, 256, org.anddev.andengine.opengl.c.f.b);
				this.cardRegions[index] = org.anddev.andengine.opengl.c.a.a.b.a(this.cardTextures[index],this,fileName,0);
				k.g().a(this.cardTextures[index]);
				
				index++;
				
			}
		}
		// The back image goes into the slot just after the last face, index 78.
		org.anddev.andengine.opengl.c.a.a.b.a("gfx/CardHD/Cache/");
		this.cardTextures[index]=new a_2(128, 256, org.anddev.andengine.opengl.c.f.b);
		this.cardRegions[index] = org.anddev.andengine.opengl.c.a.a.b.a(this.cardTextures[index],this,"cache.png",0);
		k.g().a(this.cardTextures[index]);
	}

    /*
     * Partie gagnée : au premier passage on arme le feu d'artifice,
     * au second on lance 4 systèmes de particules.
     */
	static void handleVictory(reussite activity) {
		// Acts only when game.update() returns true and the game is won.
		if (activity.game.update() && activity.game.won) {
			// On the first winning call the fireworks are only armed. They launch on a later call
			// that finds phase 3, and once phase is 4 nothing more happens until phase is reset.
			if (activity.phase == 0) {
				activity.phase = 3;
			} else if (activity.phase == 3) {
				activity.phase = 4;
				// With speed 200, each system gets a rate of 200 * 60 = 12000 and at most 200
				// particles.
				activity.speed = 200;
				for (int i = 0; i < 4; i++) {
					Random random = new Random();
					float direction = random.nextFloat();
					// Gives a value strictly between -1 and 1, passed to VelocityInitializer.
					float signedDirection = random.nextBoolean() ? -direction : direction;
					// The emitter lands at x in 540..739 and y in 300..499.
					int x = random.nextInt(200) + 540;
					int y = random.nextInt(200) + 300;
					org.anddev.andengine.d.b.a.c emitter = new org.anddev.andengine.d.b.a.c(x, y);
					float minRate = activity.speed * 60;
					float maxRate = activity.speed * 60;
					int maxParticles = activity.speed;
					org.anddev.andengine.opengl.c.d.b region = activity.particleRegion;
					org.anddev.andengine.d.b.b_2 particleSystem = new org.anddev.andengine.d.b.b_2(emitter, minRate, maxRate, maxParticles, region);
					particleSystem.a();
					Random colorRandom = new Random();
					float red = colorRandom.nextFloat();
					float green = colorRandom.nextFloat();
					float blue = colorRandom.nextFloat();
					particleSystem.a(new org.anddev.andengine.d.b.b.d(red, green, blue));
					particleSystem.a(new VelocityInitializer(activity, colorRandom, signedDirection));
					// Resets particleSize to maxParticleSize, 500 by default, for every new
					// system.
					activity.particleSize = activity.maxParticleSize;
					particleSystem.a(201);
					activity.k.c().b(particleSystem);
					activity.k.c().b_();
					// Each system gets a timer whose length is fireworkDuration, 4 by default, and its
					// callback receives the system it belongs to.
					SceneSwitchCallback callback = new SceneSwitchCallback(activity, particleSystem);
					activity.k.a(new org.anddev.andengine.c.b.c.b(activity.fireworkDuration, callback));
				}
			}
		}
	}

	static void restartFireworks(reussite activity) {
		// Skips the arming step, so the next winning update launches the fireworks directly.
		activity.phase = 3;
	}

@Override
public final org.anddev.andengine.c.a_2 a() {
	// Kept in a field because zoomOnTouch and the menu scene use the same camera.
	this.camera = new org.anddev.andengine.c.a.c();
	
	org.anddev.andengine.c.c.a_2 engineoptions = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.c(), this.camera);
	
	engineoptions.g = true;
	
	return new org.anddev.andengine.c.a_2(engineoptions);
}

@Override
public final boolean a(final org.anddev.andengine.d.d.b.b.a item) {
    // Only ids 3 and 6 are added to the menu in c(). Ids 0, 1, 2, 4 and 5 only call menuScene.s().
    switch(item.a()) {
        case 0:
        	menuScene.s();
            return true;
        case 1:
        	menuScene.s();
            return true;
        case 2:
        	menuScene.s();
        	return true;
        case 3:
        	// quitter
        	finish();
        	return true;
        case 4:
        	menuScene.s();
        	return true;
        case 5:
        	menuScene.s();
        	return true;
		case 6:
			// recommencer
			// The board is reshuffled before the new deal. Setting phase back to 0 lets a later win
			// trigger the fireworks again.
			game.shuffle();
			game.layout();
			phase = 0;
			menuScene.s();
			return true;
        default:
            // Unknown ids report that the click was not handled.
            return false;
    }
}

protected boolean sceneReady;

@Override
public final boolean a(org.anddev.andengine.e.a.a_2 touchEvent) {
	// Returns true for every event without looking at it.
	return true;
}

@Override
public final void b() {

	String lang = Locale.getDefault().getLanguage();
	this.menuTexture = new a_2(256, 512, org.anddev.andengine.opengl.c.f.f);
	// The "fr" language uses the fr menu images, and every other language uses the us ones.
	if (lang.equals("fr")) {
		org.anddev.andengine.opengl.c.a.a.b.a("gfx/menu/fr/");
	}
	else{
		org.anddev.andengine.opengl.c.a.a.b.a("gfx/menu/us/");
	}
	// Both menu regions come from one 256x512 texture, with 150 and 300 as their last argument.
	this.quitRegion = org.anddev.andengine.opengl.c.a.a.b.a(this.menuTexture,this,"menu_quit.png", 150);
	this.restartRegion = org.anddev.andengine.opengl.c.a.a.b.a(this.menuTexture,this,"menu_recommencer.png", 300);
	k.g().a(this.menuTexture);

    // Passed again so the background is read from gfx/ and not from the menu folder.
    org.anddev.andengine.opengl.c.a.a.b.a("gfx/");
	
	String backgroundFile = "backgroundhd" + backgroundIndex + ".jpg";
						
	this.backgroundTextures[0]=new a_2(2048, 1024, org.anddev.andengine.opengl.c.f.i);
	this.backgroundRegions[0] = org.anddev.andengine.opengl.c.a.a.b.a(this.backgroundTextures[0],this,backgroundFile,0);
	k.g().a(this.backgroundTextures[0]);

	loadCardTextures();	
	
    // loadCardTextures last passed the Cache folder to the same call, so gfx/ is passed again
    // before the remaining images are loaded.
    org.anddev.andengine.opengl.c.a.a.b.a("gfx/");
    
	this.validateTexture[0]=new a_2(128, 128, org.anddev.andengine.opengl.c.f.b);
	this.validateRegion[0] = org.anddev.andengine.opengl.c.a.a.b.a(this.validateTexture[0],this,"valider.png",0);
	k.g().a(this.validateTexture[0]);
	
	this.particleTexture=new a_2(32, 32, org.anddev.andengine.opengl.c.f.f);
	this.particleRegion = org.anddev.andengine.opengl.c.a.a.b.a(this.particleTexture,this,"particle_fire.png",0);
	k.g().a(this.particleTexture);
	
	// chargement du clavier 
	this.keyboardTextures[0]=new a_2(512, 256, org.anddev.andengine.opengl.c.f.b);
	this.keyboardRegions[0] = org.anddev.andengine.opengl.c.a.a.b.a((a_2) this.keyboardTextures[0],this,"clavier3.png",0);
	k.g().a(this.keyboardTextures[0]);
		
	// textures des touches : lettres A-Z puis chiffres
	for(int lIndex = 0; lIndex < 31; lIndex++) {
		String temp_str_4a = new String("clavier/");
		
		if (lIndex < 26)
		{
			int temp_ascii = lIndex+65;
			String temp_ascii_str = String.format("%c",temp_ascii);
			temp_str_4a= new StringBuilder(temp_str_4a).append(temp_ascii_str).toString();	
		}
		else{
			temp_str_4a= new StringBuilder(temp_str_4a).append(lIndex).toString();	
		}
		temp_str_4a= new StringBuilder(temp_str_4a).append(".png").toString();	
		
		this.keyboardTextures[lIndex+1]=new a_2(64, 64, org.anddev.andengine.opengl.c.f.b);
		this.keyboardRegions[lIndex+1] = org.anddev.andengine.opengl.c.a.a.b.a((a_2) this.keyboardTextures[lIndex+1],this,temp_str_4a,0);
		k.g().a(this.keyboardTextures[lIndex+1]);
		
	}

	// Initialize fonts / charger les textures des polices
    org.anddev.andengine.opengl.b.b.a("font/");

	// The three fonts are 32 normal, 20 bold and 30 normal. Each font's texture is loaded before
	// the font itself is passed on.
	this.fontTextures[0]=new a_2(256, 256, org.anddev.andengine.opengl.c.f.b);
	this.fonts[0] = new org.anddev.andengine.opengl.b.a(this.fontTextures[0], Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 32, this.textColor);
	k.g().a(this.fontTextures[0]);
	k.h().a(this.fonts[0]);
	
	this.fontTextures[1]=new a_2(128, 128, org.anddev.andengine.opengl.c.f.b);
	this.fonts[1] = new org.anddev.andengine.opengl.b.a(this.fontTextures[1], Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20, this.textColor);
	k.g().a(this.fontTextures[1]);
	k.h().a(this.fonts[1]);
	
	this.fontTextures[2]=new a_2(256, 256, org.anddev.andengine.opengl.c.f.b);
	this.fonts[2] = new org.anddev.andengine.opengl.b.a(this.fontTextures[2], Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 30, this.textColor);
	k.g().a(this.fontTextures[2]);
	k.h().a(this.fonts[2]);

    
    /*************** Chargement des sons **************/
	org.anddev.andengine.a.b.b.a("sfx/");

    // Each sound has its own try block, so one missing file is logged and the other sounds still
    // load.
    try {
        this.sounds[0]=org.anddev.andengine.a.b.b.a(this.k.e(), this,"help2.wav");
    } catch (IOException e1) {
            org.anddev.andengine.f.a_2.a(e1);
    }
    try {
        this.sounds[1]=org.anddev.andengine.a.b.b.a(this.k.e(), this,"pose.wav");
    } catch (IOException e1) {
            org.anddev.andengine.f.a_2.a(e1);
    }
    try {
        this.sounds[2]=org.anddev.andengine.a.b.b.a(this.k.e(), this,"bad.wav");
    } catch (IOException e1) {
            org.anddev.andengine.f.a_2.a(e1);
    }
    try {
        this.sounds[3]=org.anddev.andengine.a.b.b.a(this.k.e(), this,"pose2.wav");
    } catch (IOException e1) {
            org.anddev.andengine.f.a_2.a(e1);
    }
    try {
        this.sounds[4]=org.anddev.andengine.a.b.b.a(this.k.e(), this,"next.wav");
    } catch (IOException e1) {
            org.anddev.andengine.f.a_2.a(e1);
    }
 
}

@Override
public final org.anddev.andengine.d.d.b_2 c() {
	k.a(new org.anddev.andengine.d.h.c());
    
    // The menu is bound to the same camera as the game.
    this.menuScene = new org.anddev.andengine.d.d.b.a_2(this.camera);
    
	// 6 : recommencer
	org.anddev.andengine.d.d.b.b.b menuResetItem = new org.anddev.andengine.d.d.b.b.b(6, this.restartRegion);
	menuResetItem.a(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
	menuScene.a(menuResetItem);
	
	// 3 : quitter
	org.anddev.andengine.d.d.b.b.b menuQuitItem = new org.anddev.andengine.d.d.b.b.b(3, this.quitRegion);
	menuQuitItem.a(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
	menuScene.a(menuQuitItem);
  
    menuScene.t();
    menuScene.a();
    menuScene.a((b_2) this);	
    
    org.anddev.andengine.d.d.b_2 mainGame = new org.anddev.andengine.d.d.b_2();
	mainGame.a(new org.anddev.andengine.d.d.a.b((byte)0));
	mainGame.p();

    this.gameScene=mainGame;

	sceneReady=true;
	
    /************* Ajout du background et des cartes ***************/
    
    // add background to gameScene
    backgroundSprites[0] = new DragSprite(backgroundRegions[0].a(),backgroundRegions[0].b(),backgroundRegions[0]);
    // The background gets 0 here, face cards get 1 and backs get 2 in the loops below.
    backgroundSprites[0].a(0);
    gameScene.b((org.anddev.andengine.d.c_2) this.backgroundSprites[0]);
	
    
    // One face sprite per region 0 to 77, each sized from its own region.
    for (int lIndex=0; lIndex<78; lIndex++){
        DragSprite tempDrag = new DragSprite(cardRegions[lIndex].a(),cardRegions[lIndex].b(),cardRegions[lIndex]);
        gameScene.b((org.anddev.andengine.d.c_2) tempDrag);
    	tempDrag.a(1);
    	tempDrag.setTouchArea(this.camera);
    	tempDrag.a(false);
        cardSprites.add(tempDrag);
    }
    
    // All 78 back sprites share the single back region at index 78.
    for (int lIndex=0; lIndex<78; lIndex++){
        DragSprite tempDrag = new DragSprite(cardRegions[78].a(),cardRegions[78].b(),cardRegions[78]);
        gameScene.b((org.anddev.andengine.d.c_2) tempDrag);
    	tempDrag.a(2);
    	tempDrag.setTouchArea(this.camera);
    	tempDrag.a(false);
        cardSprites.add(tempDrag);
    }
   
	// GameBoard receives the scene and the full list of 156 sprites.
	game=new GameBoard(gameScene,cardSprites);
	mainGame.a(new TouchHandler(this));
	mainGame.a(new org.anddev.andengine.c.b.c.b(0.02f,true,new ResetCallback(this)));


	
	// Cleared only at the end, so onKeyDown accepts keys only once the scene is fully built.
	this.loading=false;
	return mainGame;
}

@Override 
public boolean onKeyDown(int keyCode, KeyEvent event){

	// While locked or loading, keys are refused and not passed to the base class.
	if (this.sceneLocked || this.loading)
		return false;

	boolean returnValue = false;

	// The menu key toggles the menu. When gameScene.b() is true, menuScene.s() is called, as in
	// the menu-item handler. Otherwise menuScene is passed to gameScene.a with three flags.
	if (keyCode == KeyEvent.KEYCODE_MENU  && event.getAction() == KeyEvent.ACTION_DOWN){
                
		if(this.gameScene.b())
			menuScene.s();
    	else
    		gameScene.a(menuScene, false, true, true);
        
		returnValue = true;
	}
	else{
		// All other keys get the base activity's handling.
		returnValue = super.onKeyDown(keyCode, event);
	}
	return returnValue;
}
@Override
public void onStop(){
	super.onStop();
}
/**
 * Created in c(). It is null before c() runs, and handleVictory and the restart item read it.
 */
GameBoard game;

/**
 * Loaded in b() from particle_fire.png and shared by all four firework systems.
 */
org.anddev.andengine.opengl.c.d.b particleRegion;

private a_2 particleTexture;

/**
 * Starts at 100 and is raised to 200 when the fireworks launch.
 */
int speed=100;
int fireworkDuration = 4;
float particleSize = 500;
float maxParticleSize = 500;
float particleDecay = 10;

/**
 * Nothing shown here sets it, but while true it blocks every key in onKeyDown.
 */
boolean sceneLocked=false;
/**
 * Starts true and is cleared at the end of c().
 */
boolean loading=true;

boolean flagJ=false;

}
