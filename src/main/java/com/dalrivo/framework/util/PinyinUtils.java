/*
 * Expands a string into every spelling of it in toneless lowercase pinyin, keeping ASCII letters
 * and dropping other characters. Text with characters that have several readings therefore yields
 * several candidates. toPinyinSet builds an array of options for each character, and
 * combine/cartesian multiply these into full strings. join flattens a set into one lowercase
 * comma-separated string.
 */
package com.dalrivo.framework.util;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

	public static String join(Set<String> set) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		for (String str : set) {
			// The order follows the set's iterator, and only the last element gets no trailing
			// comma: {a, b} becomes "a,b".
			if (i == set.size() - 1) {
				sb.append(str);
			} else {
				sb.append(str + ",");
			}

			i++;
		}
		return sb.toString().toLowerCase();
	}

	public static Set<String> toPinyinSet(String input) {
		// Null, empty or whitespace-only input returns null, not an empty set.
		if (input == null || input.trim().equalsIgnoreCase("")) {
			return null;
		}
		char[] array = input.toCharArray();
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		String[][] pinyinArray = new String[input.length()][];
		for (int i = 0; i < array.length; ++i) {
			char item = array[i];
			// Only characters in the range 4E00–9FA5 are converted, and a character with two
			// readings gives two options.
			if (String.valueOf(item).matches("[\\u4E00-\\u9FA5]+")) {
				try {
					pinyinArray[i] = PinyinHelper.toHanyuPinyinStringArray(array[i], format);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			} else {
				if (item >= 65 && item <= 90 || item >= 97 && item <= 122) {
					pinyinArray[i] = new String[]{ String.valueOf(array[i]) };
				} else {
					// Digits, spaces and punctuation become "", so they vanish from each spelling
					// while keeping the positions aligned.
					pinyinArray[i] = new String[]{ "" };
				}
			}
		}
		String[] result = combine(pinyinArray);
		// The set removes duplicate spellings, such as those that differ only in dropped
		// characters.
		Set<String> set = new HashSet<String>();
		for (int j = 0; j < result.length; ++j) {
			set.add(result[j]);
		}
		return set;
	}

	/**
	 * 组合多个数组
	 */
	public static String[] combine(String[][] pinyinArray) {
		return cartesian(pinyinArray)[0];
	}

	/**
	 * 计算笛卡尔积
	 */
	private static String[][] cartesian(String[][] datas) {
		// The recursion ends when one array remains, and that array holds every combination.
		if (datas.length < 2)
			return datas;
		int len1 = datas[0].length, len2 = datas[1].length, b = 0;
		String tmp[] = new String[len1 * len2];
		for (int i = 0; i < len1; i++) {
			for (int j = 0; j < len2; j++) {
				tmp[b] = datas[0][i] + datas[1][j];
				b++;
			}
		}
		// Each step replaces the first two arrays with their product, so option counts 2, 1, 3
		// become 2, 3 and then one array of 6 strings.
		String[][] newData = new String[datas.length - 1][];
		for (int i = 2; i < datas.length; i++) {
			newData[i - 1] = datas[i];
		}
		newData[0] = tmp;
		return cartesian(newData);
	}
}
