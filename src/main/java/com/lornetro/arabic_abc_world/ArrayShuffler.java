/*
 * Shuffles an int array in place with a Fisher–Yates pass, using one shared Random that is created
 * on first use.
 */
package com.lornetro.arabic_abc_world;

import java.util.Random;

public class ArrayShuffler
{

	private static Random random;

	public static void shuffle(int data[])
	{
		if (random == null)
			random = new Random();
		// For length 3, index 2 swaps with a random index in 0..2, then index 1 with one in 0..1.
		// Arrays of length 0 or 1 are left unchanged.
		for (int i = data.length; i > 1; i--)
			swap(data, i - 1, random.nextInt(i));
	}

	private static void swap(int data[], int i, int j)
	{
		int tmp = data[i];
		data[i] = data[j];
		data[j] = tmp;
	}

}
