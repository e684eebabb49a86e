/*
 * Reduces a batch of pitch readings to a single result. It takes the note that appears most often
 * as the closest note, then averages the deviations of only the readings for that note. Readings
 * for any other note are ignored.
 */
package com.pridalix.pptysq.tuner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采样工具。
 */
class Sampler {

    /**根据提供的不同音差，确定最频繁的音和偏差的算术平均值。
     *
     * @return 如果 List 为空，则返回 null；否则返回 PitchDifference
     */
    static PitchDifference calculateAverageDifference(List<PitchDifference> differences) {
        // For an empty list the note is null and no reading matches, so counter stays 0 and null
        // is returned.
        Note most_frequent_note = extractMostFrequentNote(differences);

        double sum = 0;
        int counter = 0;
        // Example: readings A+10, A+20 and E-5 choose A and give (10 + 20) / 2 = 15 cents.
        for (PitchDifference delta: filterByNote(differences, most_frequent_note)) {
            sum += delta.deviation;
            counter++;
        }
        if (counter>0) {
            return new PitchDifference(most_frequent_note, sum/counter);
        } else {
            return null;
        }
    }

    /**
     * 按音符过滤音高差异值。
     */
    static List<PitchDifference> filterByNote(List<PitchDifference> differences, Note note) {
        List<PitchDifference> filtered = new ArrayList<>();
        for (PitchDifference delta: differences) {
            // Compares by reference (==), so only the very same Note object counts as a match.
            if (delta.closest == note) {
                filtered.add(delta);
            }
        }
        return filtered;
    }

    /**
     * 查找音高差异值中出现的最常见音符。
     */
    static Note extractMostFrequentNote(List<PitchDifference> differences) {
        Map<Note, Integer> numOfOccurences = new HashMap<>();
        for (PitchDifference delta: differences) {
            Note note = delta.closest;
            if (numOfOccurences.containsKey(note)) {
                numOfOccurences.put(note, numOfOccurences.get(note)+1);
            } else {
                numOfOccurences.put(note, 1);
            }
        }

        Note most_frequent_note = null;
        int nb_max = 0;
        for (Note note: numOfOccurences.keySet()) {
            Integer frequence = numOfOccurences.get(note);
            // The strict > keeps the first note seen at the top count, and HashMap iteration order
            // is unspecified, so a tie can resolve to either note.
            if (frequence > nb_max) {
                most_frequent_note = note;
                nb_max = frequence;
            }
        }

        return most_frequent_note;
    }
}
