/*
 * Offline English dictionary access backed by the native "dict-parser" library. init opens the
 * dictionary files once under a class lock and records the result in mDictFileOpenStatus, and
 * lookUp refuses to query until that status is OPEN_SUCCEEDED and AuthChecker authorizes the app.
 * The native lookup returns raw SYDDictResult candidates; parseFromRaw and parseSubTask turn the
 * first exact match's slash-separated interpretation into a YDLocalDictEntity. The directory comes
 * from offLineDataFilePath, so setDataFile or setAbsoultDataFile must run before init for a new
 * path to take effect.
 */
package com.youdao.sdk.ydtranslate;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.youdao.dict.parser.YDLocalDictEntity;
import com.youdao.sdk.app.AppContextHolder;
import com.youdao.sdk.app.AuthChecker;

import local.dict.engine.log.AppLog;
import local.dict.engine.offline.morph.DictUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class DictParser
{
    /**
     * Status codes compared against the result of the native open; code here tests only for
     * OPEN_SUCCEEDED, so any other value counts as not open.
     */
    private static final int FILE_CORRUPTED = -2;
    private static final int OPEN_SUCCEEDED = 0;
    private static final int OPEN_FAILED = -1;
    /**
     * Starts as OPEN_FAILED, so the first init always attempts to open. Each failing init
     * overwrites it again, so a later init retries.
     */
    private static int mDictFileOpenStatus = OPEN_FAILED;

    /**
     * Default dictionary directory under the external storage root. The setters below replace it,
     * and init and isInited read it.
     */
    private static String offLineDataFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Youdao/localdict/";

    static
    {
        // Loaded in the static initializer so the native methods are bound before any of them can
        // be called.
        System.loadLibrary("dict-parser");
    }


    public static boolean init(boolean useAssets)
    {
    	// Checked outside the lock so calls after a successful open skip locking, and checked
    	// again inside so two racing threads open the files only once.
    	if(mDictFileOpenStatus != OPEN_SUCCEEDED)
    		synchronized (DictParser.class)
    		{
    			if(mDictFileOpenStatus != OPEN_SUCCEEDED)
    			{
    				mDictFileOpenStatus = open(AppContextHolder.getContext(),offLineDataFilePath,useAssets);
    				if(mDictFileOpenStatus != OPEN_SUCCEEDED)
    				{
    					AppLog.info("English dict init fail, dict files not exist");
            			return false;
    				}
    			}
    		}
    	
    	AppLog.info("English dict init success");
        return true;
    }

    /**
     * Returns true when the open succeeded or when yddict.idx already exists in the data
     * directory. It can therefore be true before init has run, while lookUp still returns null.
     */
    static boolean isInited()
    {
    	if(mDictFileOpenStatus == OPEN_SUCCEEDED )
        	return true;
    	else if((new File(offLineDataFilePath,"yddict.idx")).exists())
        	return true;
        return false;
    }

    public static YDLocalDictEntity lookUp(String word,boolean absolute)
    {
        return lookUp(AppContextHolder.getContext(),offLineDataFilePath, word,absolute);
    }

    public static native boolean check(Context context);

    /**
     * Native search returning candidate entries whose headwords may differ from the query; lookUp
     * keeps only an exact match.
     */
    private native static ArrayList<SYDDictResult> lookUp(Context context,String word, int type/* 2 fixed */,boolean absolute);

    private native static int open(AssetManager mgr,String dictIdxFilePath,String dictFileDir,boolean absolute);

    private static int open(Context context,String dictName,boolean absolute)
    {
    	// In relative mode with no directory given, falls back to the default external storage
    	// directory.
    	if(TextUtils.isEmpty(dictName) && !absolute)
    		dictName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Youdao/localdict/";
    	
    	String dictIdx = "yddict.idx";
    	String dict;
    	
    	if(!absolute)
    	{
    	    dict = dictName+"/localdict.datx";
    	    File idxFile = new File(dictName,"yddict.idx");
    	    // unpack the packed dictionary when the index is missing
    	    if(!idxFile.exists()){
	    	    try
				{
					// The index is missing, so the packed localdict.datx in the same directory is
					// extracted there. A failed extraction is only logged, and the index path is
					// still passed to the native open.
					DictUtils.unzip(dict, dictName);
				} catch (IOException e)
				{
					AppLog.error("unzip fialed", e);
				}
    	    }
    	    dictIdx = idxFile.getAbsolutePath();
    	}else{
    		// In absolute mode an empty directory leaves the bare name yddict.idx as the index
    		// path.
    		if(!TextUtils.isEmpty(dictName))
    			dictIdx = dictName+"/yddict.idx";
    	}
    		
        // The AssetManager is passed only in absolute mode; otherwise the native side receives
        // null.
        return open(absolute?context.getAssets():null,dictIdx,dictName,absolute);
    }

    /**
     * Returns null when bean or its interpretation is null, when there are too few fields, or when
     * parseSubTask leaves no translations.
     */
    private static YDLocalDictEntity parseFromRaw(SYDDictResult bean)
    {
        if (bean == null)
        {
            return null;
        }

        YDLocalDictEntity entity = new YDLocalDictEntity();
        entity.word = bean.getStrWord();

        String interp = bean.getStrInterp();
        if (interp == null)
        {
            return null;
        }

        // A phrase has one leading field and a phonetic at index 1 before the text. A single word
        // has a three-character tag, then the UK and US phonetics.
        String[] splitItems = interp.split("/");
        if (DictUtils.isPhrase(entity.word))
        {
            if (splitItems.length < 3)
            {
                return null;
            }

            String phonetic = splitItems[1];
            String trans = "";
            // Everything from index 2 on is re-joined with '/', so translations that contain
            // slashes are restored; for "a/p/x/y" trans becomes "x/y".
            for (int i = 2; i < splitItems.length; i++)
            {
                if (i == splitItems.length - 1)
                {
                    trans = trans + splitItems[i];
                }
                else
                {
                    trans = trans + splitItems[i] + "/";
                }
            }
            parseSubTask(entity, trans);
            if(entity.translations.size() == 0)
            	return null;
            
            entity.phonetic = phonetic;
        }
        else
        {
            // The first field must be exactly three characters, and its middle one becomes
            // phoneticType; for example, "abc" gives "b".
            if (splitItems.length < 4 || TextUtils.isEmpty(splitItems[0]) || splitItems[0].length() != 3)
            {
                return null;
            }

            String w = splitItems[0].substring(1, 2);

            String phoneticUK = splitItems[1];
            String phoneticUS = splitItems[2];

            String trans = "";
            for (int i = 3; i < splitItems.length; i++)
            {
                if (i == splitItems.length - 1)
                {
                    trans = trans + splitItems[i];
                }
                else
                {
                    trans = trans + splitItems[i] + "/";
                }
            }

            parseSubTask(entity, trans);
            if(entity.translations.size() == 0)
            	return null;

            entity.phoneticType  = w;
            // For single words, phonetic mirrors the US reading.
            entity.phonetic = phoneticUS;
            entity.phoneticUK = phoneticUK;
            entity.phoneticUS = phoneticUS;
            
        }

        return entity;
    }

    /**
     * Fills studyType, wordForms and translations from the text that follows the phonetic fields.
     */
    private static void parseSubTask(YDLocalDictEntity entity, String subTask)
    {
        // a trailing "[n]" holds the study type; word forms follow "$#@"

        int index = subTask.lastIndexOf('[');
        // For "...[3]", studyType becomes 3 and "[3]" is cut off. Empty brackets leave studyType
        // unchanged, and a non-numeric value throws NumberFormatException to the caller.
        if (subTask.charAt(subTask.length() - 1) == ']')
        {
            String studyScoreStr = subTask.substring(index + 1, subTask.length() - 1);
            subTask = subTask.substring(0, index);

            if (studyScoreStr.length() > 0)
            {
                entity.studyType = Integer.parseInt(studyScoreStr);
            }
        }

        String[] subItems = subTask.split("\\$#@");
        String wordForms = null;
        if (subItems.length > 1)
        {
            wordForms = subItems[1];
        }

        if (!TextUtils.isEmpty(wordForms))
        {
            // The pattern matches the two characters backslash and n, not a newline. Each piece
            // should be "number:text"; pieces without exactly one colon are ignored, and a piece
            // whose number fails to parse is silently dropped.
            String[] wordFormPairs = wordForms.split("\\\\n");
            for (String wordFormPair : wordFormPairs)
            {
                String[] pair = wordFormPair.split(":");
                if (pair.length == 2)
                {
                    try
                    {
                        YDLocalDictEntity.WordForm wordForm = new YDLocalDictEntity.WordForm(Integer.parseInt(pair[0]), pair[1]);
                        entity.wordForms.add(wordForm);
                    }
                    catch (Exception e)
                    {

                    }
                }
            }
        }

        if (subItems.length > 0)
        {
            // The first segment is discarded, so "h\na\nb" (with literal backslash-n separators)
            // gives translations [a, b]. Text without a separator yields an empty list, which
            // makes parseFromRaw return null.
            subItems = subItems[0].split("\\\\n");
            ArrayList<String> translations = new ArrayList<String>();
            translations.addAll(Arrays.asList(subItems).subList(1, subItems.length));
            entity.translations = translations;
        }
    }

    /**
     * Takes the path as given; an empty path keeps the current directory.
     */
    static void setAbsoultDataFile(String path){
    	if(TextUtils.isEmpty(path))
    		return;
    	offLineDataFilePath = path;
    }
    
    static void setDataFile(String path,boolean absolute){
    	if(TextUtils.isEmpty(path))
    		return;
    	// A relative path is resolved against the external storage root; for example, "dict"
    	// becomes <root>/dict.
    	if(!absolute)
    		offLineDataFilePath = new File(Environment.getExternalStorageDirectory().getPath(),path).getAbsolutePath();
    	else
    		offLineDataFilePath = path;
    }
    
    /**
     * Returns null when context or word is null, when the app is unauthorized, or when the
     * dictionary is not open.
     */
    public static YDLocalDictEntity lookUp(Context context,String dictPath, String word,boolean absolute)
    {
        if(context == null || word == null)
        {
            Log.e("EngWordTranslator","This application may be not init or word null,please use YouDaoApplication init");
            return null;
        }
        
        if (!AuthChecker.isAuthorized()){
            Log.e("EngWordTranslator", "This app is not authorized");
            return null;
        }
        
        if(mDictFileOpenStatus != OPEN_SUCCEEDED)
        	return null;

        ArrayList<SYDDictResult> items = lookUp(context, word, 2, absolute);

        if (items != null && items.size() > 0)
        {
            for (SYDDictResult item : items)
            {
                // Only a candidate whose headword equals the query exactly, case-sensitively, is
                // parsed. The first such candidate decides the result, and if it fails to parse,
                // null is returned without trying the rest.
                if (item.getStrWord().equals(word))
                {
                    return parseFromRaw(item);
                }
            }
        }

        return null;
    }
}
