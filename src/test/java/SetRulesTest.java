/*
 * Checks the set rules of AI without the phone: naming sets by kind, which sets may open an empty
 * table, and which sets beat the table. Singles, straights, pairs and triples are covered, and so
 * are four-of-a-kinds against 2s. The helper set builds cards from codes. The helper beats lays a
 * set on a cleared table with AI.putSet and asks AI.checkPutSet whether the challenger may be
 * played on it.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SetRulesTest {
	/** Cards written as number * 10 + shape: 153 is the 2 of hearts, 30 the 3 of spades. */
	private static EachCard[] set(int... cards) {
		EachCard[] set = new EachCard[cards.length];
		for (int i = 0; i < cards.length; i++) {
			set[i] = new EachCard();
			// The last two arguments are 1 for every card; only number and shape vary between the
			// sets built here.
			set[i].setCard((byte) (cards[i] / 10), (byte) (cards[i] % 10), (byte) 1, (byte) 1);
		}
		return set;
	}

	private static boolean beats(int[] table, int... challenger) {
		// Clears the table first, so each call compares against the given table set alone.
		TienCanvas.resetPlaySet();
		AI.putSet(set(table));
		return AI.checkPutSet(set(challenger));
	}

	@Test
	public void setsAreNamedByKind() {
		// Sets the rule type to 0 before any set is named.
		TienCanvas.g_byRuleType = 0;
		// The cards are given out of order and still form a straight: 5, 6 and 7 of shape 2,
		// ranked 7.
		byte[][] straight = AI.getSetInfo(set(72, 52, 62));
		assertEquals(AI.ST, straight[AI.SETINFO_NAME][0]);
		assertEquals("ranked by its top card", 7, straight[AI.SETINFO_NUM][0]);
		assertEquals("a straight needs one suit", AI.NOT, AI.getSetName(set(50, 61, 70)));
		assertEquals(AI.NOT, AI.getSetName(set(50, 60, 80)));
		assertEquals(AI.FC, AI.getSetName(set(90, 91, 92, 93)));
		assertEquals(AI.TR, AI.getSetName(set(90, 91, 93)));
		// The asserts show that shapes 0 and 1 share a colour, and shapes 2 and 3 share the other:
		// 92 with 93 is a pair, 91 with 93 is not.
		assertEquals("a pair is of one colour", AI.OP, AI.getSetName(set(92, 93)));
		assertEquals(AI.NOT, AI.getSetName(set(91, 93)));
		assertEquals("but 2s pair with any", AI.OP, AI.getSetName(set(151, 153)));
		assertEquals(AI.NP, AI.getSetName(set(30)));
	}

	@Test
	public void anyValidSetOpensAnEmptyTable() {
		TienCanvas.resetPlaySet();
		assertTrue(AI.checkPutSet(set(30)));
		assertFalse(AI.checkPutSet(set(30, 93)));
	}

	@Test
	public void singlesNeedTheSameSuitOrATwo() {
		// A higher single of the same shape wins; a lower one, or one of another shape, loses
		// unless it is a 2 (number 15).
		assertTrue(beats(new int[] { 100 }, 110));
		assertFalse(beats(new int[] { 100 }, 90));
		assertFalse("another suit", beats(new int[] { 100 }, 113));
		assertTrue("a 2 beats any single", beats(new int[] { 143 }, 150));
		assertTrue("between 2s the higher suit", beats(new int[] { 152 }, 153));
		assertFalse(beats(new int[] { 153 }, 152));
	}

	@Test
	public void straightsPairsAndTriplesNeedTheSameShapeAndAHigherTop() {
		assertTrue(beats(new int[] { 30, 40, 50 }, 40, 50, 60));
		// The length must match: four cards do not beat a three-card straight.
		assertFalse("another length", beats(new int[] { 30, 40, 50 }, 40, 50, 60, 70));
		assertFalse("another suit", beats(new int[] { 30, 40, 50 }, 41, 51, 61));
		assertTrue(beats(new int[] { 90, 91 }, 100, 101));
		assertFalse("another colour", beats(new int[] { 90, 91 }, 102, 103));
		assertTrue("a pair of 2s beats any pair", beats(new int[] { 140, 141 }, 152, 153));
		assertTrue(beats(new int[] { 90, 91, 92 }, 100, 101, 102));
		assertFalse("other suits", beats(new int[] { 90, 91, 92 }, 100, 101, 103));
		assertTrue("three 2s beat any triple", beats(new int[] { 140, 141, 142 }, 150, 151, 153));
		assertFalse("a pair does not beat a single", beats(new int[] { 30 }, 90, 91));
	}

	@Test
	public void fourOfAKindCutsTwosByCount() {
		// Four 3s beat a single 2, and the four cards then lie together on the table.
		assertTrue(beats(new int[] { 150 }, 30, 31, 32, 33));
		AI.putSet(set(30, 31, 32, 33));
		assertEquals("the cut lies whole on the table", 4, TienCanvas.g_cPlaySet.length);
		// Against a single 14 the four 3s are not a cut and are refused.
		assertFalse("not a plain single", beats(new int[] { 140 }, 30, 31, 32, 33));
		// Two 2s need two four-of-a-kinds (8 cards), and three 2s need three (12); one
		// four-of-a-kind against two 2s fails.
		assertTrue(beats(new int[] { 150, 151 }, 30, 31, 32, 33, 40, 41, 42, 43));
		assertFalse(beats(new int[] { 150, 151 }, 30, 31, 32, 33));
		assertTrue(beats(new int[] { 150, 151, 153 }, 30, 31, 32, 33, 40, 41, 42, 43, 50, 51, 52, 53));
		// A four-of-a-kind also beats a lower four-of-a-kind.
		assertTrue(beats(new int[] { 30, 31, 32, 33 }, 40, 41, 42, 43));
	}
}
