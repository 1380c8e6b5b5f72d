/*
 * Holds a result record made of a long log_id, an int words_result_num and a list of nested
 * WordsResultBean entries, each with one text string. Nothing here checks that words_result_num
 * equals the size of words_result.
 */
package com.caldalio.entity;

import java.util.List;

public class OcrResult {

    private long log_id;
    private int words_result_num;
    private List<WordsResultBean> words_result;

    public long getLog_id() {
        return log_id;
    }

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(List<WordsResultBean> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * One entry of words_result. Its single words field is null until setWords is called.
     */
    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

}
