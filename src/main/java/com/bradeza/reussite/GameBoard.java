package com.bradeza.reussite;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.d.d.b_2;

/**
 * Deals 32 cards into four rows and checks that each row holds one column's cards in pattern
 * order.
 */
public final class GameBoard {
	private Random random = new Random();

	private int cardCount;
	private int columns;
	private int matchCount;
	private int phase;
	private float scaleX;
	private float scaleY;


	private int screenWidth = 0;
	private int screenHeight = 0;

	/**
	 * Sized for all 78 cards; shuffle and layout use only the first 32 slots.
	 */
	private float[] slotX = new float[78];
	private float[] slotY = new float[78];
	private int[] columnOwners = new int[4];
	private Card[] cards = new Card[78];	
	private int[] order = new int[78];  //card index at each slot, -1 when empty
	
	boolean won = false;
	private boolean ready = false;
	b_2 scene;

	//constructor
	public GameBoard(b_2 pScene, ArrayList pSprites)
	{
		screenWidth=1280;
		screenHeight=800;

		this.scene = pScene;
		
		//create cards
		for (int i = 0; i < 78; i++) {
			//setup
			DragSprite front = (DragSprite)pSprites.get(i);
			// pSprites must hold 156 sprites: fronts at 0-77, backs at 78-155.
			DragSprite back = (DragSprite)pSprites.get(i+78);

			int type;
			int column;
			int index;
			int nextIndex;
			int rank;
			int value;
			
			//cards
			if (i < 56) {
				type = 0;
				nextIndex = -1;
				column = i / 14;
				switch (i % 14) {
					case 0:
						index = 0;
						rank = 1;
						value = 14;
						break;
					case 11:
						index = 13 * 4;
						rank = 5;
						value = 3;
						break;
					case 12:
						index = 8;
						rank = 7;
						value = 2;
						break;
					case 13:
						index = 4;
						rank = 9;
						value = 1;
						break;
					default:
						rank = 1;
						value = 14 - i % 14;
						index = (value - 1) * 4;
						break;
				}
				if (index == 12) {
					rank = 3;
				}
				index += column;
			} else { //stock
				value = -1;
				column = -1;
				rank = 0;
				type = 1;
								
				//this is the end of the pile
				if (i == 56 || i == 76 || i == 77) {
					type = 9;
				}
				if (i == 77)  {
					nextIndex = 22;
					index = 56;
				} else {
					nextIndex = 21 - (i - 56);
					index = i + 1;
				}
			}
			// Every index 0-77 receives exactly one card.
			cards[index] = new Card(front, column, type, nextIndex, rank, value, back);
		}

		shuffle();
		layout();
	}

	/**
	 * Returns the row claimed by this column value, or -1 if no row has it.
	 */
	private int findColumn(int pCardValue) {
		int value = -1;
		for (int i = 0; i < 4; i++) {
			if (columnOwners[i] == pCardValue) {
				value = i;
				break;
			}
		}
		return value;
	}

	/**
	 * Puts the card into slot pSlot; a card already there leaves order and is shown face up, so
	 * it holds no slot until dropped again.
	 */
	private void placeCard(int pCardIndex, int pSlot) {
		int oldCard = order[pSlot]; //this is the card that was at the pSlot, if there is one
		
		//move dragged card
		scene.b((org.anddev.andengine.d.d.e) cards[pCardIndex].front);
		cards[pCardIndex].front.a(1);

		cards[pCardIndex].front.a_(slotX[pSlot], slotY[pSlot]);
		order[pSlot] = pCardIndex;

		//reveal the one underneath
		if (oldCard != -1) {
			cards[oldCard].setCardState(true, false);
			cards[oldCard].front.a(200);

			scene.a((org.anddev.andengine.d.d.e) cards[oldCard].front);
			scene.b_();

		} else {
			// An empty target shows the row heads again and resets won and ready.
			clearSlots();
		}
	}

	private int columnForIndex(int pOrderedIndex) {
		// Slot j expects the pattern value at j % columns, e.g. slot 10 with 8 columns expects 2;
		// more than 13 columns would run past the pattern.
		int checkColumn = pOrderedIndex % columns;
		int[] columnPattern = new int[]{14,1,2,4,5,6,7,8,9,10,11,12,13};
		return columnPattern[checkColumn];
	}

	private int randomIndex() {
		//return a random position among the 32 dealt cards
		return random.nextInt(32);
	}

	private void clearSlots() {
		won = false;
		ready = false;

		//show the first card of each row
		for (int i = 0, j = 0; i < 4; i++, j+=columns) {
			int card = order[j];
			if (card != -1) {
				cards[card].setCardState(true, false);
				scene.a((org.anddev.andengine.d.d.e) cards[card].front);
			}
		}
	}

	final void shuffle() {
		this.cardCount = 32;

		//build ordered card indexes
		for (int i = 0; i < 32; i++) {
			order[i] = i;
		}

		//swap randomly
		for (int i = 0; i < 800; ++i) {
			int first = randomIndex();
			int second = randomIndex();
			int tmp = order[first];
			order[first] = order[second];
			order[second] = tmp;
		}
	}
	
	final void layout() {
		ready = false;
		phase = 0;
		
		// 13 columns only for 52 cards; the dealt 32 use 8 columns of 4 rows.
		if (cardCount == 52) {
			columns = cardCount / 4;
		} else {
			columns = 8;
		}
		
		float width = cards[0].front.c();
		float height = cards[0].front.i();
		
		//establish scale based on x
		int offsetX = (int)((screenWidth - (width * columns)) / (columns + 1));
		if (offsetX >= 0) { 
			scaleX = 1f; 
		} else { 
			offsetX = 2; 
			scaleX = (screenWidth - (columns + 1) * offsetX) / columns / cards[0].front.c();
		}
		
		//establish scale based on y
		final int rows = 4;
		int offsetY = (int)((screenHeight - (height * rows)) / (rows + 1));
		if (offsetY >= 0) { 
			scaleY = 1f; 
		} else { 
			offsetY = 2; 
			scaleY = (screenHeight - (rows + 1) * offsetY) / rows / cards[0].front.i();
		}
		
		//reset cards to scale
		cards[0].front.b(scaleX, scaleY);

		//align original positions as needed
		final int rowHeight = (int) cards[0].front.r();
		float originX = offsetX;
		// Starting one row above the screen lets the first row step land at offsetY.
		float originY = -(rowHeight + offsetY);
		final int columnWidth = (int) cards[0].front.q();

		for (int i = 0; i < cardCount; i++) {
			int k = order[i];
			//next row
			if ((i % columns) == 0) {
				originX = offsetX;
				originY += rowHeight + offsetY;
			}

			//make sure size is scale
			cards[k].front.b(scaleX, scaleY);
			cards[k].back.b(scaleX, scaleY);

			//compute snap position and set
			float offXScaled = (cards[k].front.c() - cards[k].front.q()) / 2;
			float offYScaled = (cards[k].front.i() - cards[k].front.r()) / 2;
			cards[k].front.a_(originX - offXScaled, originY - offYScaled);
			cards[k].setCardState(false, true);
			cards[k].back.a_(originX - offXScaled, originY - offYScaled);

			// The slot keeps the card's own position, so drops snap exactly onto it.
			slotX[i] = originX - offXScaled;
			slotY[i] = originY - offYScaled;

			scene.b((org.anddev.andengine.d.d.e) cards[k].front);
			scene.b((org.anddev.andengine.d.d.e) cards[k].back);

			cards[k].front.a(1);
			cards[k].back.a(2);
							
			//next column
			originX += columnWidth + offsetX;					
		}
		
		//clear column ownership
		for (int i = 0; i < 4; i++) {
			// A new layout releases every row claim.
			columnOwners[i] = -1;
		}
		
		scene.b_();
		
	}
	
	public final Boolean update() {
		if (phase == 0) {
			//first frame after a layout
			clearSlots();
			phase = 1;
		} else {
			
			// Only cards 0 to cardCount-1 are updated; these are the dealt cards, since order
			// holds 0-31.
			for (int i = 0; i < cardCount; i++)
			{
				//update so cards move
				cards[i].front.update();
				cards[i].back.update();
			}
			
			boolean allowDrag = true;
			
			//check for win
			int kingCount = 0;
			// Four kings (value 14) heading the rows end play; a head is -1 while its card is
			// dragged.
			for (int i = 0, j = 0; i < 4; i++, j += columns) {
				int card = order[j];
				if (card != -1 ){
					if (cards[card].value == 14) {
						kingCount++;
					}				
				}
			}
			
			if (kingCount == 4) {
				allowDrag = false;
				
				// Phase 2 is entered once; matchCount is the number of backs that must still be
				// tapped.
				if (phase == 1) {
					phase = 2;
					this.matchCount = 0;
					
					for (int i = 0; i < this.cardCount; i++) {
						int card = order[i];

						if (cards[card].front.a_() == false) {
							scene.a((org.anddev.andengine.d.d.e) cards[card].back);
							this.matchCount++;
						}
					}
				} else if (matchCount > 0) {
					for (int i = 0; i < cardCount; i++) {
						if (cards[i].back.released) {
							// Clearing released makes each back count down only once.
							cards[i].back.released = false;
							
							cards[i].setCardState(true, false);					
							
							scene.b((org.anddev.andengine.d.d.e) cards[i].back);
							
							matchCount--;
						}
					}
				} else {
					//every card must sit in its column, in a row owned by its own column value
					boolean ready = true;
					// This local ready shadows the field; the field set below only marks the check
					// done, won holds its result.
					for (int j = 0; j < cardCount; j++) {
						int k1 = order[j];
						int correctValue = columnForIndex(j);
						
						int oValue = cards[k1].value;
						int oColumn = cards[k1].column;
						
						if (correctValue != oValue) {
							ready = false;
							break;
						}
						
						int owner = findColumn(oColumn);
						
						// The row is j / columns, e.g. slot 17 with 8 columns is row 2.
						if (owner != j / columns) {
							ready = false;																
							break;
						}
						
					}
					
					won = ready;
					this.ready = true;
				}
			}

			if (allowDrag) {
				for (int i = 0; i < cardCount; i++)
				{
					if (cards[i].front.touching) {
						cards[i].front.applyDragOffset();

						//start of a drag: free the card's slot
						if (cards[i].front.e() != 200) {
							for (int j = 0; j < cardCount; j++) {
								if (j != i) {
									scene.b((org.anddev.andengine.d.d.e) cards[j].front);
								}
							}
							
							int oldSlot = -1;
							for (int j = 0; j < cardCount; j++) {
								if (i == order[j]) {
									oldSlot = j;
									break;
								}
							}
							// oldSlot stays -1 for a card holding no slot, such as one displaced
							// by placeCard.
							if (oldSlot != -1) {
								order[oldSlot] = -1;
							}
	
							cards[i].front.a(200);
							scene.b_();
						}
					} else if (cards[i].front.released) {
						cards[i].front.released = false;
						
						//card was released
						int oValue = cards[i].value;
						int oColumn = cards[i].column;				
						
						float oX = cards[i].front.f();
						float oY = cards[i].front.g();
						
						//find closest matching card slot
						for (int j = 0; j < cardCount; j++) {
							// A drop counts within Manhattan distance 32 of a slot expecting this
							// value, e.g. 20 right and 10 down gives 30.
							if (Math.abs(oX - slotX[j])  + Math.abs(oY - slotY[j]) < 32f && columnForIndex(j) == oValue) {
								int owner = findColumn(oColumn);
								
								// An unclaimed value may claim a free row; a claimed row ends the
								// search and the card keeps no slot.
								if (owner == -1) {
									//there is no owner yet, take it if available; claim column
									if (columnOwners[j / columns] == -1) {							
										//assume ownership
										columnOwners[j / columns] = oColumn;
										
										placeCard(i, j);
									}
									break;
								}
								// Once claimed, only the owning row accepts more of this column's
								// cards.
								if (owner == j / columns) {
									//already the owner
									placeCard(i, j);
									break;
								}
							}
						}
					}
				}
			}
		}
		
		// True once the final check has run; won tells whether it passed.
		return ready;
	}

} //end gameBoard Class
