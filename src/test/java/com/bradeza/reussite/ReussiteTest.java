/*
 * Launches the game activity under Robolectric and plays it through its own touch and key
 * handling, reading the board's private arrays by reflection to deal fixed layouts and check the
 * results. Because cards and order are the board's own arrays rather than copies, writing order
 * and then calling layout redeals the board in place. Simulated time only moves through the main
 * looper, so every helper that sends input ends with a 40 ms idle, and the win check advances the
 * looper further. Touch points are given in the 1280x800 camera view and scaled to the view's real
 * size before they are dispatched.
 */
package com.bradeza.reussite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game launched as Robolectric starts it, driven by touches, keys and looper time. */
@RunWith(RobolectricTestRunner.class)
public class ReussiteTest {
	private reussite activity;
	private GameBoard board;
	private Card[] cards;
	private int[] order;

	@Before
	public void launch() throws Exception {
		// setup() takes the activity through create, start and resume, so the game scene and the
		// deal exist before any test reads them.
		activity = Robolectric.buildActivity(reussite.class).setup().get();
		board = activity.game;
		cards = field(board, "cards");
		order = field(board, "order");
		tick();
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(Object owner, String name) throws Exception {
		Class<?> type = owner.getClass();
		while (true) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				type = type.getSuperclass();
			}
		}
	}

	private void tick() {
		// Advances the paused main looper's clock by 40 ms and runs every task that is due by
		// then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
	}

	/** Sends a touch at a point of the camera's 1280x800 view. */
	private void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scales camera units to view pixels. On a 640x400 view, the point 700,450 is sent as
		// 350,225, and the engine turns it back into camera units with the same ratio.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * view.getWidth() / 1280, y * view.getHeight() / 800, 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		tick();
	}

	private float[] slot(int slot) throws Exception {
		float[] slotX = field(board, "slotX");
		float[] slotY = field(board, "slotY");
		// The card is grabbed at this offset from the slot's stored position, and it keeps that
		// offset when it is dropped loose (see the 640 check below).
		return new float[] {slotX[slot] + 60, slotY[slot] + 90};
	}

	/** Drags the card under a point by it and drops it at another point. */
	private void drag(float[] start, float[] end) {
		touch(MotionEvent.ACTION_DOWN, start[0], start[1]);
		// A tick after each event gives the looper a run between down, move and up.
		tick();
		touch(MotionEvent.ACTION_MOVE, end[0], end[1]);
		tick();
		touch(MotionEvent.ACTION_UP, end[0], end[1]);
		tick();
	}

	private void drag(int from, int to) throws Exception {
		drag(slot(from), slot(to));
	}

	/** The solved board (row r owned by suit r, card c*4+r in column c) with columns 0 and 1 swapped. */
	private void dealSolvedWithHeadsSwapped() {
		for (int row = 0; row < 4; row++) {
			for (int column = 0; column < 8; column++) {
				// Card n has suit n % 4 and value n / 4. Row 0 gets 4, 0, 8, 12 … 28, and row 1
				// starts 5, 1, 9.
				order[row * 8 + column] = (column < 2 ? 1 - column : column) * 4 + row;
			}
		}
	}

	private void swapSlots(int first, int second) {
		int card = order[first];
		order[first] = order[second];
		order[second] = card;
	}

	/** Puts each row's king at its head, then taps every card still face down. */
	private void playToTheEnd() throws Exception {
		board.layout();
		tick();
		for (int row = 0; row < 4; row++) {
			// In row 0, the first drag puts head card 4 on slot 1, and the second brings card 0
			// back to slot 0, as the move test shows.
			drag(row * 8, row * 8 + 1);
			drag(row * 8 + 1, row * 8);
		}
		for (int i = 0; i < 32; i++) {
			// Columns 0 and 1 are settled by the drags, so only slots 2 to 7 of each row are
			// tapped.
			if (i % 8 > 1) {
				float[] point = slot(i);
				tap(point[0], point[1]);
			}
		}
		tick();
	}

	/**
	 * This is the scene's live list, not a copy, so it changes as the game adds and removes areas.
	 */
	private List<org.anddev.andengine.d.d.e> touchAreas() {
		return activity.gameScene.r();
	}

	private int fireworks() {
		int count = 0;
		for (org.anddev.andengine.d.c_2 child : activity.gameScene.children) {
			if (child instanceof org.anddev.andengine.d.b.b_2) {
				// Each firework must sit at z-index 201 and be filled to 200 particles when it is
				// checked.
				assertEquals(201, child.e());
				assertEquals(200, ((org.anddev.andengine.d.b.b_2) child).particles.size());
				count++;
			}
		}
		return count;
	}

	@Test
	public void launchDealsFaceDownInFourRowsOfEightAndTurnsTheRowHeadsUp() throws Exception {
		assertEquals(157, activity.gameScene.children.size());
		assertEquals(5, activity.k.e().sounds.size());
		Set<Float> xs = new HashSet<>();
		Set<Float> ys = new HashSet<>();
		for (int i = 0; i < 32; i++) {
			Card card = cards[order[i]];
			xs.add(card.back.f());
			ys.add(card.back.g());
			boolean head = i % 8 == 0;
			assertEquals(head, card.front.a_());
			assertEquals(!head, card.back.a_());
			assertEquals(head, touchAreas().contains(card.front));
		}
		// Eight distinct x values and four distinct y values across the 32 backs put the cards on
		// an 8 by 4 grid.
		assertEquals(8, xs.size());
		assertEquals(4, ys.size());
		assertEquals(4, touchAreas().size());
	}

	@Test
	public void aMoveClaimsARowRevealsTheNextCardAndAnEmptySlotShowsTheHeads() throws Exception {
		dealSolvedWithHeadsSwapped();
		board.layout();
		tick();
		drag(0, 1);
		// Card 4 (suit 0, value 1) now lies on slot 1, column 0 is recorded as owned by suit 0,
		// and card 0 is the only card that can be touched.
		assertEquals(4, order[1]);
		assertEquals(0, ((int[]) field(board, "columnOwners"))[0]);
		assertTrue(cards[0].front.a_());
		assertEquals(List.of(cards[0].front), touchAreas());

		drag(1, 0);
		assertEquals(0, order[0]);
		assertEquals(4, touchAreas().size());
		assertTrue(touchAreas().contains(cards[5].front));
	}

	@Test
	public void dropsOffASlotOrOnAnotherSuitsRowLeaveTheCardLoose() throws Exception {
		dealSolvedWithHeadsSwapped();
		board.layout();
		tick();
		float[] loose = {700, 450};
		// Card 4 was grabbed 60 units right of its stored x and let go at 700, so it ends at 700 −
		// 60 = 640.
		drag(slot(0), loose);
		assertEquals(640, cards[4].front.f(), 2);
		assertEquals(List.of(cards[4].front), touchAreas());

		drag(loose, slot(1));
		drag(1, 8);
		assertEquals(5, order[8]);
		assertEquals(List.of(cards[0].front), touchAreas());

		drag(8, 0);
		drag(8, 1);
		assertEquals(4, order[1]);
		assertEquals(List.of(cards[5].front), touchAreas());
	}

	@Test
	public void endOfPlayIsLostWhenAValueOrASuitIsOutOfPlace() throws Exception {
		// Swapping slots 2 and 3 puts cards 8 and 12 out of value order in row 0. Swapping slots 2
		// and 10 brings card 9, which is of suit 1, into row 0. Each pass redeals from scratch
		// first.
		for (int[] swap : new int[][] {{2, 3}, {2, 10}}) {
			dealSolvedWithHeadsSwapped();
			swapSlots(swap[0], swap[1]);
			playToTheEnd();
			assertTrue((Boolean) field(board, "ready"));
			assertFalse(board.won);
		}
		tick();
		assertEquals(0, fireworks());
	}

	@Test
	public void aWonGameLaunchesFourFireworksOnceForFourSeconds() throws Exception {
		dealSolvedWithHeadsSwapped();
		playToTheEnd();
		assertTrue(board.won);
		tick();
		assertEquals(4, fireworks());
		// 4.1 s is just past the four seconds the fireworks last.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
		assertEquals(0, fireworks());
		assertEquals(4, activity.phase);
	}

	@Test
	public void aTapOffTheCardsZoomsAndLocksThemADragPansTheNextTapRestores() throws Exception {
		// The list is copied because touchAreas() is live and is emptied while the board is
		// zoomed.
		List<Object> areas = List.copyOf(touchAreas());
		org.anddev.andengine.c.a.c camera = activity.camera;
		// At zoom 2 the view spans 640 by 400, and 960,600 (1280 − 320, 800 − 200) is the centre
		// that keeps that span inside the 1280 by 800 scene for a touch near the corner.
		touch(MotionEvent.ACTION_DOWN, 1270, 790);
		assertEquals(960f, (Float) field(camera, "centerX"), 0);
		assertEquals(600f, (Float) field(camera, "centerY"), 0);
		assertEquals(2f, (Float) field(camera, "zoom"), 0);
		assertTrue(touchAreas().isEmpty());

		touch(MotionEvent.ACTION_MOVE, 700, 300);
		touch(MotionEvent.ACTION_UP, 700, 300);
		assertEquals(700f, (Float) field(camera, "centerX"), 0.5);
		assertEquals(300f, (Float) field(camera, "centerY"), 0.5);
		assertTrue(touchAreas().isEmpty());

		tap(10, 10);
		assertEquals(640f, (Float) field(camera, "centerX"), 0);
		assertEquals(1f, (Float) field(camera, "zoom"), 0);
		// List equality compares element by element, so the same areas must come back in the same
		// order.
		assertEquals(areas, touchAreas());
	}

	private org.anddev.andengine.d.d.b.b.b menuItem(int id) {
		// Menu items are the menu scene's touch areas. An id with no item fails the test with that
		// id.
		for (Object item : activity.menuScene.r()) {
			if (((org.anddev.andengine.d.d.b.b.b) item).a() == id) {
				return (org.anddev.andengine.d.d.b.b.b) item;
			}
		}
		throw new AssertionError(id);
	}

	private boolean key(int keyCode) {
		return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private void tapMenu(int id) {
		org.anddev.andengine.d.d.b.b.b item = menuItem(id);
		assertTrue(key(KeyEvent.KEYCODE_MENU));
		// Taps the item's centre. The items are placed in camera units, which equal scene units
		// while the camera sits at zoom 1 centred on 640,400.
		tap(item.f() + item.c() / 2, item.g() + item.i() / 2);
	}

	@Test
	public void theMenuKeyTogglesTheMenuOtherKeysGoToTheSystem() {
		assertTrue(key(KeyEvent.KEYCODE_MENU));
		assertTrue(activity.gameScene.b());
		assertTrue(key(KeyEvent.KEYCODE_MENU));
		assertFalse(activity.gameScene.b());
		assertFalse(key(KeyEvent.KEYCODE_A));
		activity.loading = true;
		assertFalse(key(KeyEvent.KEYCODE_MENU));
		assertFalse(activity.gameScene.b());
		// An item's width is the pixel width of its image asset, so 200 here and 240 under the
		// French qualifier show which art was loaded.
		assertEquals(200, menuItem(6).c(), 0);
		assertEquals(200, menuItem(3).c(), 0);
	}

	@Test
	@Config(qualifiers = "fr")
	public void aFrenchLocaleTakesTheFrenchMenuArt() {
		assertEquals(240, menuItem(6).c(), 0);
		assertEquals(240, menuItem(3).c(), 0);
	}

	@Test
	public void restartDealsAgainAndRearmsTheFireworks() throws Exception {
		// A loose card and phase 4 give the restart something to undo.
		drag(slot(0), new float[] {700, 450});
		activity.phase = 4;
		tapMenu(6);
		assertFalse(activity.gameScene.b());
		assertEquals(0, activity.phase);
		assertEquals(4, touchAreas().size());
		for (int i = 0; i < 32; i++) {
			assertEquals(i % 8 == 0, cards[order[i]].front.a_());
		}
	}

	@Test
	public void quitFinishesTheActivity() {
		tapMenu(3);
		assertTrue(activity.isFinishing());
	}
}
