/*
 * Holds the descriptive record of one stored document as plain mutable fields with getters and
 * setters, plus the uploaded file's own MetaDoc. The upload constructor fills the seven fields an
 * upload knows, and every other field is set one at a time afterwards, so any of them can still be
 * null, zero or false. testShowValidIcon works out from the expiration date whether the document
 * is still valid. showValidIcon is only a stored flag that some caller must set.
 */
package velnoro;

import java.util.Date;

import utils.Entidade;

/**
 * One stored document: what the repository keeps about it beside its bytes, with the uploaded
 * file's own metadata in a MetaDoc. RParsers turns it into the MongoDB document and back.
 */
public class MyDocument {
    
    /**
     * Null after either constructor until set; the tests show that reading a record back from
     * storage puts the storage id here.
     */
    private String reference;
    private String name;
    private String subject;
    private String docType;
    /**
     * Neither constructor sets this, so it stays null unless setMetadados is called.
     */
    private MetaDoc metadados;
    private String collection;
    private String createdBy;
    private String insertedBy;
    /**
     * Only inserted is filled by the upload constructor; created stays null until set.
     */
    private Date created;
    private Date inserted;
    /**
     * Null means the document never expires, which testShowValidIcon relies on.
     */
    private Date expirationDate;
    private String contentType;
    private String keywords;
    private String category;
    private String subsystem;
    private Entidade entidade;
    /**
     * pid and fid are primitives, so they read 0 when never set rather than null.
     */
    private int pid;
    private int fid;
    private String service;
    /**
     * Zero until set; a long, so sizes beyond the int range fit.
     */
    private long size;
    private boolean digitalSign;
    private String businessApp;
    private boolean internalDoc;
    private boolean otherFormat;
    private String status;
    private String notes;
    private String copyright;
    /**
     * The three levels pasta, subPasta and subSubPasta are set independently, and nothing here
     * ties a deeper level to its parent.
     */
    private String pasta;
    private String subPasta;
    private String subSubPasta;
    /**
     * Nothing in this class computes this flag. It stays false until setShowValidIcon is called,
     * even for a document that testShowValidIcon reports as valid.
     */
    private boolean showValidIcon;

    /**
     * Leaves object fields null, numbers 0 and flags false; callers fill it through the setters.
     */
    public MyDocument() {
    }

    /**
     * The document as an upload creates it: the file's name and extension, who uploaded it and
     * when, when it expires (null for never), the service that created it and notes on it.
     */
    public MyDocument(String name, String docType, String insertedBy, Date inserted, Date expirationDate, String service, String notes) {
        // Only these seven fields are set; reference, metadados and the rest keep their defaults,
        // and showValidIcon is not derived from expirationDate here.
        this.name = name;
        this.docType = docType;
        this.insertedBy = insertedBy;
        this.inserted = inserted;
        this.expirationDate = expirationDate;
        this.service = service;
        this.notes = notes;
    }

    /**
     * True while the document has not expired: it has no expiration date, or that date is still
     * to come.
     */
    public boolean testShowValidIcon() {
        // Compares against the clock at call time, so the same object can change answer. An
        // expiration one day ago makes after() false and the result false, and one day ahead gives
        // true. Null short-circuits to true before any call on it. An expiration equal to the
        // current millisecond counts as expired.
        return expirationDate == null || expirationDate.after(new Date());
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public MetaDoc getMetadados() {
        return metadados;
    }

    public void setMetadados(MetaDoc metadados) {
        this.metadados = metadados;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getInsertedBy() {
        return insertedBy;
    }

    public void setInsertedBy(String insertedBy) {
        this.insertedBy = insertedBy;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getInserted() {
        return inserted;
    }

    public void setInserted(Date inserted) {
        this.inserted = inserted;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubsystem() {
        return subsystem;
    }

    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }

    public Entidade getEntidade() {
        return entidade;
    }

    public void setEntidade(Entidade entidade) {
        this.entidade = entidade;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isDigitalSign() {
        return digitalSign;
    }

    public void setDigitalSign(boolean digitalSign) {
        this.digitalSign = digitalSign;
    }

    public String getBusinessApp() {
        return businessApp;
    }

    public void setBusinessApp(String businessApp) {
        this.businessApp = businessApp;
    }

    public boolean isInternalDoc() {
        return internalDoc;
    }

    public void setInternalDoc(boolean internalDoc) {
        this.internalDoc = internalDoc;
    }

    public boolean isOtherFormat() {
        return otherFormat;
    }

    public void setOtherFormat(boolean otherFormat) {
        this.otherFormat = otherFormat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getPasta() {
        return pasta;
    }

    public void setPasta(String pasta) {
        this.pasta = pasta;
    }

    public String getSubPasta() {
        return subPasta;
    }

    public void setSubPasta(String subPasta) {
        this.subPasta = subPasta;
    }

    public String getSubSubPasta() {
        return subSubPasta;
    }

    public void setSubSubPasta(String subSubPasta) {
        this.subSubPasta = subSubPasta;
    }

    public boolean isShowValidIcon() {
        return showValidIcon;
    }

    public void setShowValidIcon(boolean showValidIcon) {
        this.showValidIcon = showValidIcon;
    }
}
