package velnoro;

import java.util.Date;

public class MetaDoc {
    
    private String nomeFicheiro; // filename
    /**
     * The only field of type Date, and the only one the no-argument constructor leaves null, so
     * readers must check for null before formatting it.
     */
    private Date dataHoraCarregamento;
    private String userCarregou;
    private String servicoCarregou;
    private String url;
    private String extensao; // type
    /**
     * Held as a long, so sizes above the int limit of 2,147,483,647 still fit.
     */
    private long tamanho; // size
    private String natGeral; // General Nature
    private String natEspecifica; // Specific nature
    private String numRec;
    private String titulo; // Title
    private String autor; // Autor
    private String coAutor; // Co-Autor
    private String produtor; // Name and/or Acronym of Production Service
    private String editor;  // Name and/or Acronym of Editor
    private String notasConteudo; // Notes on Content
    private String notasGerais; // Notes on Document
    private boolean existeOutrosFormatos; // Exists in other formats
    private String assunto; // Subject
    private String copyright; // Copyright Notice

    /**
     * Starts every text field as an empty string, the size as 0 and the other-formats flag as
     * false, so text getters on a fresh instance return "" rather than null.
     */
    public MetaDoc() {
        this.nomeFicheiro = "";
        this.dataHoraCarregamento = null;
        this.userCarregou = "";
        this.servicoCarregou = "";
        this.url = "";
        this.extensao = "";
        this.tamanho = 0;
        this.natGeral = "";
        this.natEspecifica = "";
        this.numRec = "";
        this.titulo = "";
        this.autor = "";
        this.coAutor = "";
        this.produtor = "";
        this.editor = "";
        this.notasConteudo = "";
        this.notasGerais = "";
        this.existeOutrosFormatos = false;
        this.assunto = "";
        this.copyright = "";
    }

    /**
     * Assigns each argument to the field of the same name, with no checks, so null arguments stay
     * null. Argument order matters: eighteen of the twenty parameters are Strings, so swapping two
     * of them, such as titulo and autor, still compiles and silently stores the values in the
     * wrong fields.
     */
    public MetaDoc(String nomeFicheiro, Date dataHoraCarregamento, String userCarregou, String servicoCarregou, String url, String extensao, long tamanho, String natGeral, String natEspecifica, String numRec, String titulo, String autor, String coAutor, String produtor, String editor, String notasConteudo, String notasGerais, boolean existeOutrosFormatos, String assunto, String copyright) {
        this.nomeFicheiro = nomeFicheiro;
        this.dataHoraCarregamento = dataHoraCarregamento;
        this.userCarregou = userCarregou;
        this.servicoCarregou = servicoCarregou;
        this.url = url;
        this.extensao = extensao;
        this.tamanho = tamanho;
        this.natGeral = natGeral;
        this.natEspecifica = natEspecifica;
        this.numRec = numRec;
        this.titulo = titulo;
        this.autor = autor;
        this.coAutor = coAutor;
        this.produtor = produtor;
        this.editor = editor;
        this.notasConteudo = notasConteudo;
        this.notasGerais = notasGerais;
        this.existeOutrosFormatos = existeOutrosFormatos;
        this.assunto = assunto;
        this.copyright = copyright;
    }

    public String getNomeFicheiro() {
        return nomeFicheiro;
    }

    public void setNomeFicheiro(String nomeFicheiro) {
        this.nomeFicheiro = nomeFicheiro;
    }

    public Date getDataHoraCarregamento() {
        return dataHoraCarregamento;
    }

    /**
     * Stores the caller's Date object itself rather than a copy, because Date is mutable and this
     * is a plain assignment. Later changes to that object therefore also change the value returned
     * by getDataHoraCarregamento.
     */
    public void setDataHoraCarregamento(Date dataHoraCarregamento) {
        this.dataHoraCarregamento = dataHoraCarregamento;
    }

    public String getUserCarregou() {
        return userCarregou;
    }

    public void setUserCarregou(String userCarregou) {
        this.userCarregou = userCarregou;
    }

    public String getServicoCarregou() {
        return servicoCarregou;
    }

    public void setServicoCarregou(String servicoCarregou) {
        this.servicoCarregou = servicoCarregou;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtensao() {
        return extensao;
    }

    public void setExtensao(String extensao) {
        this.extensao = extensao;
    }

    public long getTamanho() {
        return tamanho;
    }

    /**
     * Accepts any long value, including negative ones, because nothing here checks the range.
     */
    public void setTamanho(long tamanho) {
        this.tamanho = tamanho;
    }

    public String getNatGeral() {
        return natGeral;
    }

    public void setNatGeral(String natGeral) {
        this.natGeral = natGeral;
    }

    public String getNatEspecifica() {
        return natEspecifica;
    }

    public void setNatEspecifica(String natEspecifica) {
        this.natEspecifica = natEspecifica;
    }

    public String getNumRec() {
        return numRec;
    }

    public void setNumRec(String numRec) {
        this.numRec = numRec;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getAutor() {
        return autor;
    }

    public void setAutor(String autor) {
        this.autor = autor;
    }

    public String getCoAutor() {
        return coAutor;
    }

    public void setCoAutor(String coAutor) {
        this.coAutor = coAutor;
    }

    public String getProdutor() {
        return produtor;
    }

    public void setProdutor(String produtor) {
        this.produtor = produtor;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getNotasConteudo() {
        return notasConteudo;
    }

    public void setNotasConteudo(String notasConteudo) {
        this.notasConteudo = notasConteudo;
    }

    public String getNotasGerais() {
        return notasGerais;
    }

    public void setNotasGerais(String notasGerais) {
        this.notasGerais = notasGerais;
    }

    /**
     * Uses the "is" prefix that the JavaBeans convention gives boolean getters, so code that looks
     * up properties by name finds it as existeOutrosFormatos.
     */
    public boolean isExisteOutrosFormatos() {
        return existeOutrosFormatos;
    }

    public void setExisteOutrosFormatos(boolean existeOutrosFormatos) {
        this.existeOutrosFormatos = existeOutrosFormatos;
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getCopyright() {
        return copyright;
    }

    /**
     * Like the other setters, this replaces the field outright. Passing null overrides the
     * empty-string default that the no-argument constructor sets.
     */
    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }
    
    
    
}
